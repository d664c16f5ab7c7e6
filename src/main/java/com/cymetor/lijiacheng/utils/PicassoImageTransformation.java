/*
 * Builds a Picasso transformation that resizes each loaded bitmap to the ImageView's current width
 * while keeping its aspect ratio. Both transform and key read the width when Picasso calls them,
 * so the view should already be laid out with a positive width.
 */
package com.cymetor.lijiacheng.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

public class PicassoImageTransformation {

    public static Transformation getTransformation(ImageView imageView){
        Transformation transformation = new Transformation() {
           @Override
           public Bitmap transform(Bitmap source) {
               int targetWidth = imageView.getWidth();
               Double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
               // Height follows the source ratio, e.g. an 800x600 source into a 400-wide view
               // gives 400x300; the int cast truncates any fraction.
               int targetHeight = (int) (targetWidth * aspectRatio);
               Bitmap result = Bitmap.createScaledBitmap
               (source, targetWidth, targetHeight, false);
               // The source is recycled only when a new bitmap was made, as Picasso expects of a
               // transformation that returns a different bitmap.
               if (result != source) {
                   source.recycle();
               }
               return result;
           }
           @Override
           public String key() {
               // The key includes the target width, so Picasso's cache tells different target
               // widths apart.
               return "transformation" + " desiredWidth" + imageView.getWidth();
           }
       };
       return transformation;
    }
}
