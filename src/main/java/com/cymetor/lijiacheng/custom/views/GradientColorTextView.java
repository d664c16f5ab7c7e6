/*
 * Draws the view's own text, without calling TextView's drawing. The text is centred and filled
 * with a left-to-right gradient of three fixed colours spanning the measured width. The gradient
 * is rebuilt on every draw, so it follows changes in width.
 */
package com.cymetor.lijiacheng.custom.views;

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
 * 渐变颜色字体
 */
public class GradientColorTextView extends TextView {
	private int mViewWidth = 0;
	private Paint mPaint;
	private LinearGradient mLinearGradient;
	private Rect mTextBound = new Rect();

	public GradientColorTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mViewWidth = getMeasuredWidth();
		mPaint = getPaint();
		String mTipText = getText().toString();
		mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
		mLinearGradient = new LinearGradient(0,
				0,
				mViewWidth,
				0,

				new int[] { Color.parseColor("#FFF1DE"),
				Color.parseColor("#FFD294"), Color.parseColor("#FFD192") },
				null, Shader.TileMode.REPEAT);
		mPaint.setShader(mLinearGradient);
		// x is half the width minus half the text width; for example, a 200-pixel view with
		// 80-pixel text starts at 60. The baseline sits half the text height below the centre.
		canvas.drawText(mTipText,
				getMeasuredWidth() / 2 - mTextBound.width() / 2,
				getMeasuredHeight() / 2 + mTextBound.height() /2, mPaint);
	}


}
