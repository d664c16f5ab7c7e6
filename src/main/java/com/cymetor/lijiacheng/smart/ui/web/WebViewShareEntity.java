/*
 * Holds the JSON that page JavaScript passes to setWebView, which fastjson fills through the
 * setters. The nesting runs nav, then a right list, then entries with a type and a params string.
 * jsWebSettings acts on entries of type "share" and parses their params again into a share config.
 * toString prints each level by calling the getters, so the nested objects appear inside the outer
 * text.
 */
package com.cymetor.lijiacheng.smart.ui.web;

import java.util.ArrayList;

public class WebViewShareEntity {


    /**
     * nav : {"right":[{"type":"share","params":""}]}
     */

    private Navication nav;

    public void setNav(Navication nav) {
        this.nav = nav;
    }

    @Override
    public String toString() {
        return "WebViewShareEntity(nav=" + this.getNav() + ')';
    }

    public Navication getNav() {
        return nav;
    }

    /**
     * Wraps the right list; a missing right key leaves it null, and jsWebSettings checks for that
     * before looping.
     */
    public static class Navication {
        /**
         * right : [{"type":"share","params":""}]
         */

        private ArrayList<Right> right;

        public void setRight(ArrayList<Right> right) {
            this.right = right;
        }

        @Override
        public String toString() {
            return "WebViewShareEntity.Navication(right=" + this.getRight() + ')';
        }

        public ArrayList<Right> getRight() {
            return right;
        }

        /**
         * type selects the action, and params stays raw text so each type can parse it into its
         * own shape.
         */
        public static class Right {
            /**
             * type : share
             * params :
             */

            private String type;
            private String params;

            public void setType(String type) {
                this.type = type;
            }

            public void setParams(String params) {
                this.params = params;
            }

            @Override
            public String toString() {
                return "WebViewShareEntity.Navication.Right(type=" + this.getType() + ", params=" + this.getParams() + ')';
            }

            public String getType() {
                return type;
            }

            public String getParams() {
                return params;
            }
        }
    }
}
