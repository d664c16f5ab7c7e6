/*
 * Glide passes the target size to transform, which centre-crops to a square of the shorter side,
 * paints it through a circular shader and strokes the ring on the same circle. equals, hashCode
 * and updateDiskCacheKey all rest on the two border values, so Glide caches one result per width
 * and colour pair.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for avatars with a ring: crops the image to a centred circle and draws a
 * border of borderWidth dp in borderColor around it.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.cymetor.lijiacheng.custom.views.GlideRoundedCornersTransform";

    private final float borderWidth;
    private final int borderColor;

    public GlideRoundedCornersTransform(Context context, int borderWidth, int borderColor) {
        // Stored in pixels: 2 dp at density 3 becomes 6.0 px, and the cache key uses that pixel
        // value.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The shorter side sets the output square, e.g. 200x300 yields 200x200; the result bitmap
        // comes from Glide's pool.
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;
        Paint image = new Paint(Paint.ANTI_ALIAS_FLAG);
        image.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Both circles are shrunk by half the stroke so the ring stays inside the bitmap: size 200
        // with a 6 px border gives radius 97, and the stroke spans 94..100.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, image);
        // With a width of 0 only the round image is drawn.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).borderWidth == borderWidth
                && ((GlideRoundedCornersTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * Float.floatToIntBits(borderWidth) + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any change to the pixel width or the colour changes this text and so the disk cache key.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
