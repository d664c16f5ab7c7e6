/*
 * Holds the member data for the screen: privilege codes, nickname, vipType and avatar URL, which
 * the activity reads through the getters. Lombok generates a setter for each field and a toString,
 * while the getters are written by hand. The two nested classes are built in the activity from
 * fixed names and mipmap resource ids.
 */
package com.cymetor.lijiacheng.smart.ui.me.member;

import java.util.ArrayList;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class MemberMeEntity {
    /**
     * Codes such as A, B and C, each looked up in the activity's userSpecServiceValue map.
     */
    private ArrayList<String> myRight;//用户特权
    private String nickName;//昵称
    /**
     * Read as a key of levelServiceValue (1, 2, 4, 8, 16); the int default 0 has no entry there.
     */
    private int vipType;//我的会员
    private String imgUrl;//头像

    public ArrayList<String> getMyRight() {
        return myRight;
    }

    public String getNickName() {
        return nickName;
    }

    public int getVipType() {
        return vipType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    //此处这两个内部类是本地资源的数据结构
    @Setter
    @ToString
    public static  class  LevelEntity{
        private String levelName;//等级名称
        private String levelImage;//等级未选中的图标url
        private String levelImageSelected;//等级选中的图标url

        private int levelImageLocal;//等级未选中的图标本地资源
        private int levelImageLocalSelected;//等级选中的图标本地资源


        /**
         * The activity passes empty strings for both image URLs and supplies only the local
         * resource ids.
         */
        public LevelEntity(String levelName, String levelImage, String levelImageSelected, int levelImageLocal, int levelImageLocalSelected) {
            this.levelName = levelName;
            this.levelImage = levelImage;
            this.levelImageSelected = levelImageSelected;
            this.levelImageLocal = levelImageLocal;
            this.levelImageLocalSelected = levelImageLocalSelected;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public String getLevelImageSelected() {
            return levelImageSelected;
        }

        public int getLevelImageLocal() {
            return levelImageLocal;
        }

        public int getLevelImageLocalSelected() {
            return levelImageLocalSelected;
        }

    }
    @Setter
    @ToString
    public static  class UserSpecLocalEntity{
        private String specName;//特权名称

        private int specLogo;//图标本地资源
        private int specLogoSel;//图标选中的本地资源

        /**
         * The activity's code map yields these names; for example B maps to 复购分佣, the specName of
         * the second entry.
         */
        public UserSpecLocalEntity(String specName, int specLogo, int specLogoSel) {
            this.specName = specName;
            this.specLogo = specLogo;
            this.specLogoSel = specLogoSel;
        }

        public String getSpecName() {
            return specName;
        }

        public int getSpecLogo() {
            return specLogo;
        }

        public int getSpecLogoSel() {
            return specLogoSel;
        }

    }

}
