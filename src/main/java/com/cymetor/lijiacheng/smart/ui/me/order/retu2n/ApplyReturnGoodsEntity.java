/*
 * Data shapes for a return request. Params is filled by the caller and read field by field in the
 * presenter's commit. Body carries the service number from the submit reply, and Reason holds one
 * entry of the reason list.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

import java.io.File;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class ApplyReturnGoodsEntity {

    @Setter
    @Getter
    @ToString
    public class Body {
        private String serviceNo;
    }


    @Setter
    @Getter
    @ToString
    public class Reason {
        private String backReason;
        private String backDesc;

        public String getBackDesc() {
            return backDesc;
        }
    }


    @Setter
    @Getter
    @ToString
    public static class Params {
        private String backReason;
        private String description;
        private String contactName;
        private String contactPhone;
        private String orderNo;
        private String productCode;
        /**
         * Each file is put under the same "images" key; commit loops over this list directly, so
         * it must be set, even if empty, before commit is called.
         */
        private ArrayList<File> images;
    }
}
