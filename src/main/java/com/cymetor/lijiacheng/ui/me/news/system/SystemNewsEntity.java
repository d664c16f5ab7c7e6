/*
 * Holds one system message as the presenter receives it in a page response: a read flag, push
 * time, title, content, parameter and last read time. It offers plain getters and setters and a
 * toString over all of them.
 */
package com.cymetor.lijiacheng.ui.me.news.system;

public class SystemNewsEntity {


    private int isRead;
    private long pushTime;
    private String pushContent;
    private String pushTitle;
    private String pushParam;
    private long lastReadTime;

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushParam(String pushParam) {
        this.pushParam = pushParam;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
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

    @Override
    public String toString() {
        // Builds a one-line text of all six fields, read through the getters in declaration order.
        return "SystemNewsEntity(isRead=" + this.getIsRead() + ", pushTime=" + this.getPushTime() + ", pushContent=" + this.getPushContent() + ", pushTitle=" + this.getPushTitle() + ", pushParam=" + this.getPushParam() + ", lastReadTime=" + this.getLastReadTime() + ")";
    }
}
