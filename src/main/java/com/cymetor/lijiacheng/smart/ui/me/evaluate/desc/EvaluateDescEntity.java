/*
 * Holds the review-detail response used by the screen. Lombok generates getters, setters and
 * toString for each class. Data holds the review, with its user, photos and scores, and the
 * reviewed product. Most values are strings exactly as the server sends them.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *  评论详情
 */
public class EvaluateDescEntity {

    /**
     * Has no fields, so its toString prints an empty field list.
     */
    @ToString
    public static class Pamars {
    }

    @ToString
    @Getter
    @Setter
    public static class Data {
        /*评论实体*/
        private Assessment assessment;
        /*商品信息实体*/
        private AssessmentProduct assessmentProduct;

        @ToString
        @Getter
        @Setter
        public static class Assessment {
            private String productCode; //商品编码 ;
            private String id; //评论id ;
            private String content; //评论内容 ;
            /**
             * Seconds since the epoch; the activity multiplies by 1000 before formatting.
             */
            private long createTime; //评论时间 ;
            /**
             * The only score the screen shows, through the rating bar.
             */
            private float productScore; //商品得分 ;
            private String wlScore; //物流得分 ;
            private String kfScore; //客服得分 ;
            private String ifNiming; //是否匿名;
            /**
             * Photos attached to the review; null or empty means the grid stays empty.
             */
            private ArrayList<FileVoList> fileVoList; //图片 ;
            private UserInfo userInfo; //评论用户 ;

            @ToString
            @Getter
            @Setter
            public static class UserInfo {
                /**
                 * Passed to the avatar loader as it is.
                 */
                private String imgUrl;//头像
                private String nickName;//昵称

            }

            @ToString
            @Getter
            @Setter
            public static class FileVoList {
                private String fileName;//文件名字
                /**
                 * Used by both the grid cell and the full-screen preview.
                 */
                private String fileUrl;//文件路径
                private String width;//宽
                private String height;//高
            }
        }

        @ToString
        @Getter
        @Setter
        public static class AssessmentProduct {
            private String orderNo; //订单编号 ;
            private String productCode; //商品编号 ;
            private String specValues; //规格描述 ;
            private String count; //件数 ;
            private String productName; //商品名称 ;
            /**
             * Loaded with rounded corners as the product picture.
             */
            private String fileUrl; //图片路径 ;
            private String title;//商品描述(商品标题)
            /**
             * Shown after a yuan sign with no formatting.
             */
            private String productOriginal;//商品价格

        }


    }
}
