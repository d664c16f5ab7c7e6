/*
 * Draws a vertical column of index labels, "#" then A to Z, spread evenly over the view height,
 * and reports which label a finger is over. onSizeChanged splits the height into equal slots, and
 * onDraw centres each label in its slot and colours the touched one. onTouchEvent maps the touch y
 * to a slot, shows that label in an optional overlay TextView and calls the listener. Lifting or
 * cancelling the touch clears the highlight and hides the overlay.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 索引条
 */
public class SideIndexBar extends View {
    //A~Z索引值
    private static final String[] DEFAULT_INDEX_ITEMS = {"#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private List<String> mIndexItems;
    private int mHeight;
    private int mWidth;
    /**
     * Set by the caller; a height change of exactly this size is treated as the navigation bar
     * appearing or going away.
     */
    private int navigationBarHeight;
    /**
     * Pixels per label; stays 15 until the first onSizeChanged.
     */
    private float mItemHeight = 15; // 每个字母SideIndexBar占据的空间大小
    private TextView mOverlayTextView; // 当前用户选择的字母对话框
    private OnIndexTouchedChangedListener mOnIndexChangedListener;
    private Paint mPaint;
    /**
     * In pixels, since Paint.setTextSize takes pixels.
     */
    private int mTextSize = 22;
    private float mTopMargin; // 字母离控件顶部的距离

    private int mTextColor = Color.parseColor("#000000"); // 字母的颜色
    private int mTextTouchedColor = Color.parseColor("#FF3441"); // 触摸时字母的变化颜色
    private Paint mTouchedPaint;


    /**
     * 当前的索引值
     */
    private int mCurrentIndex = -1;


    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setNavigationBarHeight(int navigationBarHeight){
        this.navigationBarHeight = navigationBarHeight;
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mIndexItems = new ArrayList<>();
        mIndexItems.addAll(Arrays.asList(DEFAULT_INDEX_ITEMS));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);

        mTouchedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchedPaint.setTextSize(mTextSize);
        mTouchedPaint.setColor(mTextTouchedColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mIndexItems.size(); i++) {
            String key = mIndexItems.get(i);
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float textWidth = mPaint.measureText(key);
            float circleRadius = mItemHeight / 2;

            // Y轴方向上：第一项中心的坐标为 mItemHeight / 2，此后每项依次加一个 mItemHeight
            // Y轴方向上修正值：(fontMetrics.bottom - fontMetrics.top) / 2 表示baseline在中线下面的高度 - fontMetrics.bottom
            // 表示baseline在字母底部上面的高度
            float diffY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textBasePointX = (mWidth - textWidth) / 2.0f;
            // With 20 px slots and a 5 px top margin, label 3 is centred at 5 + 10 + 60 = 75 px,
            // and diffY moves the baseline so the glyphs sit on that centre.
            float textBasePointY = circleRadius + diffY + mItemHeight * i + mTopMargin;
            // 按baseline坐标绘制字母
            canvas.drawText(key, textBasePointX, textBasePointY, i == mCurrentIndex ? mTouchedPaint : mPaint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();

        // 隐藏导航栏或者显示导航栏的时候，h和oldh的差值就是navigationBarHeight
        if (Math.abs(h - oldh) == navigationBarHeight) {
            mHeight = h;
        } else {
            //否则用max(getHeight(), oldh)来代替高度
            mHeight = Math.max(getHeight(), oldh);
        }
        // Integer division, so the slots may not fill the height: 550 px over 27 labels gives 20
        // px slots, 540 px in all.
        mItemHeight = mHeight / mIndexItems.size();

        // 控件共有高度 - 所有项的高度之和 = 控件顶部空出的控件
        // 顶部 = (mHeight - mItemHeight * mIndexItems.size()) / 2
        // 底部 = 顶部
        mTopMargin = (mHeight - mItemHeight * mIndexItems.size()) / 2;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports a click for every touch event, including each move.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int size = mIndexItems.size();
                // The slot is y divided by the slot height, clamped to the first and last label,
                // so dragging above or below the bar selects "#" or Z.
                int properValue = (int) (y / mItemHeight);
                if (properValue < 0) {
                    properValue = 0;
                } else if (properValue >= size) {
                    properValue = size - 1;
                }

                // The highlight, overlay and redraw only update while a listener is set.
                if (mOnIndexChangedListener != null) {
                    // Repeated events over the same label do nothing, so the listener fires once
                    // per label change.
                    if ((properValue >= 0 && properValue < size) && properValue != mCurrentIndex) {
                        mCurrentIndex = properValue;

                        // 若字母指示对话框控件存在
                        if (null != mOverlayTextView) {
                            mOverlayTextView.setVisibility(VISIBLE);
                            // 设置对话框显示文字
                            mOverlayTextView.setText(mIndexItems.get(properValue));
                        }
                        // 实现接口回调需实现的方法
                        mOnIndexChangedListener.onIndexChanged(mIndexItems.get(properValue), properValue);
                        // 触发重绘
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -1 matches no label, so onDraw draws every label with the normal paint.
                mCurrentIndex = -1;

                if (null != mOverlayTextView) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                break;
        }

        // Returning true keeps the MOVE and UP events arriving after DOWN.
        return true;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.mOverlayTextView = overlayTextView;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener onIndexChangedListener) {

        this.mOnIndexChangedListener = onIndexChangedListener;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        /**
         * 索引值变化时
         *
         * @param index 当前索引值
         * @param position 当前控件索引位置
         */
        void onIndexChanged(String index, int position);
    }
}
