/*
 * Holds one notice from the list response: read flag, push and last-read times, title, content and
 * a parameter string. It has only plain getters and setters.
 */
package com.cymetor.lijiacheng.ui.me.news.notice;

import lombok.ToString;

/**
 * Lombok generates a toString that includes all six fields.
 */
@ToString
public class NoticeNewsEntity {

    private int isRead;
    private long pushTime;
    private String pushContent;
    private String pushTitle;
    private String pushParam;
    private long lastReadTime;

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setPushParam(String pushParam) {
        this.pushParam = pushParam;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushParam() {
        return pushParam;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }
}
