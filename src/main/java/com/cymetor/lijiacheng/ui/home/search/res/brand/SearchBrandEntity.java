/*
 * Holds one page of brand search results as a list of brands, each a set of string fields. Lombok
 * generates Brand's getters, setters and toString; the list has a generated getter and a
 * hand-written setter.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class SearchBrandEntity {
    @Getter
    @Setter
    @ToString
    public static class Brand {
        private String backgroundImage;
        private String brandCode;
        private String brandIcon;
        private String brandName;
        private String detailInfo;
        private String id;
        private String isShow;
    }

    @Getter
    private ArrayList<Brand> content;

    public void setContent(ArrayList<Brand> content) {
        this.content = content;
    }
}
