/*
 * Holds one image URL, and optionally screen bounds, for the preview library's viewer. It is
 * Parcelable so the item can be written to a Parcel and read back.
 */
package com.cymetor.lijiacheng.smart.custom.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class MyThumbViewInfo implements IThumbViewInfo, Parcelable {

    private String url;
    private Rect   mBounds;
    private String user;
    private String videoUrl;

    public MyThumbViewInfo(String url){
        this.url = url;
    }
    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // The fields are written in the order url, bounds, user, videoUrl, and the Parcel
        // constructor must read them back in that same order.
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MyThumbViewInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.user = in.readString();
        this.videoUrl = in.readString();
    }

    @Override
    public String getVideoUrl() {
        return null;
    }


    /**
     * Android uses this creator to rebuild items and arrays when it reads them from a Parcel.
     */
    public static final Parcelable.Creator<MyThumbViewInfo> CREATOR = new Parcelable.Creator<MyThumbViewInfo>() {
        @Override
        public MyThumbViewInfo createFromParcel(Parcel source) {
            return new MyThumbViewInfo(source);
        }

        @Override
        public MyThumbViewInfo[] newArray(int size) {
            return new MyThumbViewInfo[size];
        }
    };
}
