package com.cymetor.lijiacheng.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.cymetor.lijiacheng.R;

/**
 * Loader for the image preview screen: fetches the image at a URL with Glide.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.ico_default_blank).into(imageView);
    }
}
