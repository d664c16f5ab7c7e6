/*
 * Lets Matisse load its picker images through Glide. Thumbnails, GIF thumbnails included, are
 * decoded as still bitmaps and center-cropped to a square of the size Matisse passes. Full
 * previews are scaled to fit with CenterInside, and GIF previews use asGif so they animate. Each
 * method shows the app's own blank mipmap as placeholder in place of the drawable Matisse
 * supplies.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;
import com.cymetor.lijiacheng.R;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

        // With resize 200, override(200, 200) plus CenterCrop gives a 200x200 image that fills the
        // cell and trims the longer side.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new CenterCrop())
                        .placeholder(R.mipmap.ico_default_blank)
                        .override(resize, resize)) // 居中裁剪 占位符-》图片加载出来前,显示的图片
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int i, Drawable drawable, ImageView imageView, Uri uri) {
        // asBitmap decodes only a single still frame, so GIF thumbnails don't animate in the grid.
        Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(new CenterCrop())
                        .placeholder(R.mipmap.ico_default_blank)
                        .override(i, i)) // 居中裁剪 占位符-》图片加载出来前,显示的图片
                .load(uri).into(imageView);
    }

    @Override
    public void loadImage(Context context, int i, int i1, ImageView imageView, Uri uri) {
        // The two size arguments are not applied, so Glide sizes the result from the target view.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .placeholder(R.mipmap.ico_default_blank))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int i, int i1, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .placeholder(R.mipmap.ico_default_blank))
                .load(uri)
                .into(imageView);
    }

    /**
     * Returning true matches loadGifImage, whose asGif request plays the animation.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
