/*
 * Wraps common Glide loads for ImageViews: plain center-cropped images, circles, rounded corners
 * with or without a stroke, and a load that reports success or failure. Each method builds one
 * request and hands it straight to the view. Because each request is built with the application,
 * it follows the application lifecycle rather than a screen's. Radii are given in dp and converted
 * to pixels with SizeUtils.dp2px. Stroke width and color are passed unchanged to
 * GlideRoundedCornersTransform.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
import com.cymetor.lijiacheng.interfaces.NormalBooleanInterface;
import com.cymetor.lijiacheng.utils.SizeUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class XImage {

    public static void loadSimple(ImageView iv, String url) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ico_default_blank)
                .into(iv);
    }

    /**
     * Differs from loadCircle only in its placeholder, which is the default avatar image.
     */
    public static void loadAvatar(ImageView iv, String url) {
        Glide.with(MyApplication.getInstance())
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_avatar))
                .into(iv);
    }
    public static void loadCircle(ImageView iv, String url) {
        Glide.with(MyApplication.getInstance())
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_blank_round))
                .into(iv);
    }

    /**
     * Crops to the view first, then rounds the chosen corners with a zero margin, so the corners
     * are cut from the final frame. Only an error image is set, not a placeholder.
     */
    public static void loadRoundImage(int radius, ImageView iv, String url, RoundedCornersTransformation.CornerType type) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<Bitmap>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(SizeUtils.dp2px(
                                        MyApplication.getInstance().getApplicationContext(), radius), 0, type))))
                .error(R.mipmap.ico_default_blank)
                .into(iv);
    }

    /**
     * mListener.click receives false when the load fails and true once the bitmap is ready.
     */
    public static void loadImageWithCallback(ImageView iv, String url, final NormalBooleanInterface mListener) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ico_default_blank)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        mListener.click(false);
                        // Returning false lets Glide go on to show its failure image on the view
                        // as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        mListener.click(true);
                        // Returning false lets Glide still put the bitmap into iv.
                        return false;
                    }
                })
                .into(iv);
    }

    /**
     * Unlike loadRoundWithStroke, no center crop runs before GlideRoundedCornersTransform.
     */
    public static void loadCircleWithStroke(String url, int width, int color, ImageView iv) {

        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(url)
                .placeholder(R.mipmap.ico_default_blank_round)
                .transform(new GlideRoundedCornersTransform(MyApplication.getInstance().getApplicationContext(), width, color))
                .into(iv);
    }

    /**
     * Applies center crop, corner rounding and then GlideRoundedCornersTransform in that order, so
     * the last transform receives the already cropped and rounded bitmap.
     */
    public static void loadRoundWithStroke(int radius, String url, int width, int color, ImageView iv, RoundedCornersTransformation.CornerType type) {

        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<Bitmap>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(SizeUtils.dp2px(
                                        MyApplication.getInstance().getApplicationContext(), radius), 0, type),
                                new GlideRoundedCornersTransform(MyApplication.getInstance().getApplicationContext(), width, color))))
                .error(R.mipmap.ico_default_blank)
                .into(iv);
    }
}
