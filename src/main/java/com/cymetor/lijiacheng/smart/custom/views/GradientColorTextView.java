/*
 * Draws its text with a horizontal three-color gradient across the measured width, centered in the
 * view. Each onDraw rebuilds the gradient for the current width. It sets the gradient as the
 * shader on the TextView's own paint. It skips super.onDraw, so the normal TextView text drawing
 * does not happen.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
* 渐变字体颜色
*/
public class GradientColorTextView extends TextView {
    private LinearGradient mLinearGradient;       //渐变渲染
    private Paint mPaint;             //画笔
    private int mViewWidth = 0;        //控件宽度
    private Rect mTextBound = new Rect();      //存放文字区域信息

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient runs from x 0 to this width and repeats beyond it.
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String mTipText = getText().toString();
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                new int[]{Color.parseColor("#FFF1DE"), Color.parseColor("#FFD294"), Color.parseColor("#FFD192")},
                null,
                Shader.TileMode.REPEAT);//重复
        mPaint.setShader(mLinearGradient);
        canvas.drawText(
                mTipText,
                (getMeasuredWidth() / 2) - (mTextBound.width() / 2),
                (getMeasuredHeight() / 2) + (mTextBound.height() / 2),
                mPaint
        );
    }

}
