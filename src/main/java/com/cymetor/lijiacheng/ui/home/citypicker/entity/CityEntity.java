/*
 * Holds one city record as a Serializable value of name, level, pinyin, code and parent id
 * strings, and works out from the pinyin which index section the city falls under: the upper-cased
 * first Latin letter, the whole pinyin for two special leading characters, or "#" otherwise.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Pattern;

public class CityEntity implements Serializable{

    private String name;
    private String level;
    private String pinyin;
    private String code;
    private String parent_id;


    @Override
    public String toString() {
        return "CityEntity(name=" + this.getName() + ", level=" + this.getLevel() + ", pinyin=" + this.getPinyin() + ", code=" + this.getCode() + ", parent_id=" + this.getParent_id() + ")";
    }

    public CityEntity(String name, String level, String pinyin, String code, String parent_id) {
        this.name = name;
        this.level = level;
        this.pinyin = pinyin;
        this.code = code;
        this.parent_id = parent_id;
    }

    /**
     * Empty or null pinyin returns "#" before the substring call, so substring(0,1) always has a
     * character to take; for example pinyin "beijing" gives section "B".
     */
    public String getSection(){
        if (TextUtils.isEmpty(pinyin))
            return "#";
        String section = pinyin.substring(0,1);
        // The pattern is compiled on every call, and matches() requires the one-character section
        // to be a single ASCII letter.
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        if (pattern.matcher(section).matches()){
            return section.toUpperCase();
        }else if (TextUtils.equals(section,"定")|| TextUtils.equals(section,"热")){
            // Here the whole pinyin string becomes the section, not just its first character.
            return pinyin;
        }else {
            return "#";
        }

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
