/*
 * Holds the JSON a page sends through setWebView. fastjson fills it through the setters, and
 * Lombok's @ToString generates the toString methods. Each Right entry carries a type and a params
 * string that MyWebActivity parses again for share entries.
 */
package com.cymetor.lijiacheng.ui.web;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class WebViewShareEntity {


    /**
     * nav : {"right":[{"type":"share","params":"{\"url\":\"...\",\"title\":\"...\",\"imageUrl\":\"...\",\"description\":\"...\"}"}]}
     */
    private Navication nav;

    public void setNav(Navication nav) {
        this.nav = nav;
    }

    public Navication getNav() {
        return nav;
    }

    @ToString
    public static class Navication {
        /**
         * Entries in list order; MyWebActivity handles them one by one and skips null ones.
         */
        private ArrayList<Right> right;
        @ToString
        public static class Right  {
            /**
             * type : share
             * params : {"url":"...","title":"...","imageUrl":"...","description":"..."}
             */

            private String type;
            /**
             * JSON text, not an object; it is parsed a second time by the consumer.
             */
            private String params;

            public void setType(String type) {
                this.type = type;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public String getType() {
                return type;
            }

            public String getParams() {
                return params;
            }
        }
        public void setRight(ArrayList<Right> right) {
            this.right = right;
        }

        public ArrayList<Right> getRight() {
            return right;
        }
    }
}
