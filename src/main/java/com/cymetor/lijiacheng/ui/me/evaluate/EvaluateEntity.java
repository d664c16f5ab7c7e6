/*
 * Holds one product review as parsed from the server: codes, id, text, a creation time that the
 * list treats as seconds, scores as strings, attached files and the author's name and avatar.
 * Lombok generates the accessors and toString.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 评价列表项
 */
@Getter
@Setter
@ToString
public class EvaluateEntity {
    private String productCode;
    private String id;
    private String content;
    private long createTime;
    private String productScore;
    private String wlScore;
    private String kfScore;
    private String ifNiming;
    private ArrayList<FileVoList> fileVoList;
    private UserInfo userInfo;
    @Getter
    @Setter
    @ToString
    public static class FileVoList {
        private String fileName;
        private String fileUrl;
    }
    @Getter
    @Setter
    @ToString
    public static class UserInfo {
        private String imgUrl;
        private String nickName;
    }
}
