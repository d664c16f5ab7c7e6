package com.cymetor.lijiacheng.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.cymetor.lijiacheng.R;

import java.io.File;

/**
 * Loader for the image preview screen when the pictures are files the user just picked: the path
 * is a local file path, not a URL.
 */
public class LocalImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).placeholder(R.mipmap.ico_default_blank).into(imageView);
    }
}
