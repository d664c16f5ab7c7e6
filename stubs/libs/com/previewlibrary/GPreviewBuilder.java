// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by any registry: starts
// GPreviewActivity with the images and options in the Intent.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_DATA = "imagePaths", KEY_INDEX = "position", KEY_TYPE = "type", KEY_SINGLE_FLING = "isSingleFling";
    private final Activity mActivity;
    private final Intent mIntent;

    public enum IndicatorType {Dot, Number}

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> images) {
        mIntent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<Parcelable>(images));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        mIntent.putExtra(KEY_INDEX, index);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    /** When true a tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Accepted for the callers' chains; the preview always pages through the whole list. */
    public GPreviewBuilder setSingleShowType(boolean singleShowType) {
        return this;
    }

    /** Accepted for the callers' chains; drag-to-close is not offered. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    /** Accepted for the callers' chains; the preview opens without a zoom transition. */
    public GPreviewBuilder setDuration(int duration) {
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
