/*
 * Shapes of the review-detail response: Data holds the review, with its author and photo list, and
 * the reviewed product, while Lombok supplies getters, setters and toString for each nested class.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.desc;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class EvaluateDescEntity {
    @ToString
    public static class Pamars {
    }

    @Getter
    @Setter
    @ToString
    public static class Data {
        private Assessment assessment;
        private AssessmentProduct assessmentProduct;

        @Getter
        @Setter
        @ToString
        public static class Assessment {
            private String productCode;
            private String id;
            private String content;
            /**
             * Seconds since the epoch; EvaluateDescActivity multiplies it by 1000 before
             * formatting.
             */
            private long createTime;
            /**
             * Passed straight to the activity's rating bar.
             */
            private float productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;
            /**
             * May be null or empty, in which case the activity leaves the photo grid empty.
             */
            private ArrayList<FileVoList> fileVoList;
            /**
             * May be null; the activity then skips the nickname and avatar but still shows time,
             * text and score.
             */
            private UserInfo userInfo;

            @Getter
            @Setter
            @ToString
            public static class UserInfo {
                private String imgUrl;
                private String nickName;
            }

            @Getter
            @Setter
            @ToString
            public static class FileVoList {
                private String fileName;
                private String fileUrl;
                private String width;
                private String height;

            }
        }

        @Getter
        @Setter
        @ToString
        public static class AssessmentProduct {
            private String orderNo;
            private String productCode;
            private String specValues;
            private String count;
            private String productName;
            private String fileUrl;
            private String title;
            /**
             * Kept as a string and shown after a currency sign without conversion.
             */
            private String productOriginal;
        }
    }
}
