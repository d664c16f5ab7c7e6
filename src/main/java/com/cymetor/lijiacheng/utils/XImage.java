/*
 * Wraps Glide loads into an ImageView behind static helpers. Each helper builds one request from
 * the application-wide context and ends with into(), which starts an asynchronous load and
 * replaces any earlier request on that view. The helpers differ in their transform chain, in their
 * placeholder or error image, and in whether a listener reports completion to the caller.
 */
package com.cymetor.lijiacheng.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.GlideRoundedCornersTransform;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class XImage {

    /**
     * 简单的显示
     */
    public static void loadSimple(ImageView imageView, String imageUrl) {
        // Using the application context ties the request to the app's lifetime, so the request is
        // not paused or cleared along with an activity.
        Glide.with(MyApplication.getInstance().getApplicationContext()).load(imageUrl).centerCrop().placeholder(R.mipmap.ico_default_blank).into(imageView);
    }


    public static void loadAvatar(ImageView view, String url) {
        // Decoding as a bitmap lets CircleCrop cut the image into a circle. Like loadCircle, this
        // passes the application object itself rather than getApplicationContext().
        Glide.with(MyApplication.getInstance()).
                asBitmap().
                load(url).
                apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_avatar)).
                into(view);
    }

    public static void loadCircle(ImageView view, String url) {
        // Same chain as loadAvatar; only the placeholder image differs.
        Glide.with(MyApplication.getInstance()).
                asBitmap().
                load(url).
                apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_blank_round)).
                into(view);
    }

    public static void loadRoundImage(int corner, ImageView imageView, String imageUrl, RoundedCornersTransformation.CornerType corners) {
        // The MultiTransformation runs in order: center crop first, so the corners are cut on the
        // final frame, then the chosen corners are rounded with a margin of 0. The corner argument
        // is in dp and is converted to pixels. Only an error image is set, not a placeholder.
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(MyApplication.getInstance().getApplicationContext(), corner), 0, corners))))
                .error(R.mipmap.ico_default_blank)
                .into(imageView);
    }

    public static void loadImageWithCallback(ImageView imageView, String imageUrl, NormalCallbackInterface mListener) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.mipmap.ico_default_blank)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        mListener.callback();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        mListener.callback();
                        return false;
                    }
                })
                .into(imageView);

    }

    public static void loadCircleWithStroke(String imageUrl, int roundRadius, int roundColor, ImageView imageView) {
        // transform() sets only the custom transform built from roundRadius and roundColor, so
        // this image gets no center crop.
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(imageUrl)
                .placeholder(R.mipmap.ico_default_blank_round)
                .transform(new GlideRoundedCornersTransform(MyApplication.getInstance().getApplicationContext(), roundRadius, roundColor))
                .into(imageView);
    }

    public static void loadRoundWithStroke(int corner, String imageUrl, int roundRadius, int roundColor, ImageView imageView, RoundedCornersTransformation.CornerType corners) {
        // Runs center crop, then corner rounding, then the roundRadius/roundColor transform, so
        // that last step works on the already rounded bitmap.
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(MyApplication.getInstance().getApplicationContext(), corner), 0, corners),
                        new GlideRoundedCornersTransform(MyApplication.getInstance().getApplicationContext(), roundRadius, roundColor))))
                .error(R.mipmap.ico_default_blank)
                .into(imageView);
    }

}
