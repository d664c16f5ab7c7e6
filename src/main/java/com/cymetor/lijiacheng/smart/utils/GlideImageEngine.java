/*
 * Supplies Glide-backed image loading to the Matisse picker: thumbnails are square center-cropped
 * bitmaps, full images are center-inside, and GIFs animate only in the full view. Every request
 * shows the app's blank mipmap while loading.
 */
package com.cymetor.lijiacheng.smart.utils;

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
        // Decodes as a still bitmap, crops to fill and loads at resize by resize pixels so grid
        // cells stay square; for resize 200 the result is 200 by 200.
        Glide.with(context).asBitmap().load(uri)
                .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.mipmap.ico_default_blank)
                        .override(resize, resize))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap makes a GIF thumbnail show one still frame, sized and cropped the same way as
        // loadThumbnail.
        Glide.with(context).asBitmap()
                .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.mipmap.ico_default_blank)
                        .override(resize, resize))
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // CenterInside scales the image down to fit without cropping, so the whole picture stays
        // visible.
        Glide.with(context).load(uri)
                .apply(RequestOptions.bitmapTransform(new CenterInside()).placeholder(R.mipmap.ico_default_blank))
                .into(imageView);

    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif keeps the animation playing in the view instead of showing a single frame.
        Glide.with(context).asGif()
                .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.mipmap.ico_default_blank))
                .load(uri)
                .into(imageView);

    }

    @Override
    public boolean supportAnimatedGif() {
        // Tells Matisse this engine can show animated GIFs.
        return true;
    }
}
