/*
 * Supplies drawables for images inside a TextView that fill in after they download. getDrawable
 * returns an empty URLDrawable at once and starts an ImageGetterAsyncTask. That task fetches the
 * bitmap with a blocking Glide call off the main thread. Back on the main thread, it sizes the
 * bitmap to a 15 dp height, stores it in the URLDrawable and invalidates the TextView so it
 * redraws. The constructor's width and height only shape the size requested from Glide.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymetor.lijiacheng.utils.SizeUtils;

public class URLImageParser {

    private Context mContext;
    private TextView mTextView;
    private int mImageWidth;
    private int mImageHeight;

    public URLImageParser(TextView mTextView, Context mContext,int imageWidth,int imageHeight) {
        this.mTextView = mTextView;
        this.mContext = mContext;
        mImageWidth=imageWidth;
        mImageHeight=imageHeight;
    }
    public Drawable getDrawable(String url) {
        URLDrawable urlDrawable = new URLDrawable();
        // get the actual source
        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(
                mContext,
                url,
                urlDrawable);

        // The TextView is passed as the task parameter so onPostExecute can invalidate it once the
        // image arrives.
        asyncTask.execute(mTextView);

        // return reference to URLDrawable which will asynchronously load the image specified in the src tag
        return urlDrawable;
    }

    public class ImageGetterAsyncTask extends AsyncTask<TextView, Void, Bitmap> {
        private Context context;
        private URLDrawable urlDrawable;
        private String source;

        private TextView textView;

        public ImageGetterAsyncTask(Context context,  String source, URLDrawable urlDrawable) {
            this.context = context;
            this.source = source;
            this.urlDrawable = urlDrawable;

        }

        @Override
        protected Bitmap doInBackground(TextView... params) {
            textView = params[0];
            Bitmap result = null;
            try {
                //source就是Source，就是imgurl地址
                result=  Glide.with(context).asBitmap()
                        .load(source).fitCenter()
                        .into(mImageWidth*3,mImageHeight).get();
            } catch (Exception e) {
                // 加载失败时返回 null
            }
            return result;
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A failed load leaves bitmap null, so the first use of it throws, and the catch
            // leaves the placeholder empty.
            try {
                // Width-to-height ratio. The int cast applies after multiplying, so a 2.7 ratio
                // gives a width of 2.7 × 15 dp. The height is always 15 dp.
                float heightScale = 1f * bitmap.getWidth()/ bitmap.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0,
                        (int) (heightScale * SizeUtils.dp2px(context,15)), SizeUtils.dp2px(context,15
                               ));
                // The wrapper gets the same bounds as the inner drawable because the TextView
                // sizes and draws the wrapper, which only delegates drawing.
                urlDrawable
                        .setBounds(0, 0, (int) (heightScale *SizeUtils.dp2px(context,15)), SizeUtils.dp2px(context,15));
                urlDrawable.drawable = (drawable);
                //刷新界面
                urlDrawable.invalidateSelf();
                textView.invalidate();
            } catch (Exception e) {

            }
        }
    }

    public class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until onPostExecute has set the inner drawable.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
