package com.cymetor.lijiacheng.smart.ui.me.evaluate;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One review as returned by the server. Lombok generates the getters, setters and toString.
 */
@Getter
@Setter
@ToString
public class EvaluateEntity {

    /**
     * productCode : string
     * id : string
     * content : string
     * createTime : 0
     * productScore : string
     * wlScore : string
     * kfScore : string
     * ifNiming : string
     * fileVoList : [{"fileName":"string","fileUrl":"string"}]
     * userInfo : {"imgUrl":"string","nickName":"string"}
     */

    private String productCode;
    private String id;
    private String content;
    /**
     * Seconds since the epoch. The adapter multiplies this by 1000 before formatting.
     */
    private long createTime;
    private String productScore;
    private String wlScore;
    private String kfScore;
    private String ifNiming;
    /**
     * May be null or empty. The list shows at most the first four entries.
     */
    private ArrayList<EvaluateEntity.FileVoList> fileVoList;
    private UserInfo userInfo;

    @Getter
    @Setter
    @ToString
    public static class FileVoList {
        /**
         * fileName : string
         * fileUrl : string
         */

        private String fileName;
        private String fileUrl;

    }

    @Getter
    @Setter
    @ToString
    public static class UserInfo {
        /**
         * imgUrl : string
         * nickName : string
         */

        private String imgUrl;
        private String nickName;
    }
}
