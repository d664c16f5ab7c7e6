/*
 * Custom view that draws a row of star bitmaps as a rating and, when enabled, lets a touch set it.
 * The constructor reads the empty, selected and optional half star images plus count, gap, size
 * and mode from XML attributes, then scales all bitmaps to one square size. onMeasure sizes the
 * view from the empty star and gap, and onDraw picks a bitmap for each star from mSelectedNumber.
 * onTouchEvent passes the touch x to getStartNumber, which updates the value, redraws and notifies
 * the listener.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cymetor.lijiacheng.R;

public class MyRatingBar extends View {
    /**
     * Number of stars drawn; 5 unless the startTotalNumber attribute or setStartTotalNumber
     * changes it, and the divisor used when mapping a touch to a star.
     */
    private int mStartTotalNumber = 5;
    /**
     * Horizontal gap in pixels between neighbouring stars, truncated from the starDistance
     * dimension.
     */
    private int mStartDistance;
    private float mStarWidth;                   //星星宽度
    private float mStarHeight;                  //星星高度
    private Bitmap mStarNormal;                 //未选中的星星
    private Bitmap mStarSelected;               //已选中的星星
    private Bitmap mStarHalf;                   //半颗星
    private float mSelectedNumber;              //已选中的星星个数，可设置小数
    private boolean isFull = true;              //星星是否只能全选或者全不选
    private boolean canSelected           = false;          //是否可以选择星星
    private Status  mStatus               = Status.FULL;    //用于区分值为小数时最后一颗星星可能为半颗星
    private OnStarChangeListener mOnStarChangeListener;     //星星状态改变时的接口事件、
    private Paint mPaint = new Paint();

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        int starNormal = array.getResourceId(R.styleable.MyRatingBar_starEmpty, 0);
        if (starNormal == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), starNormal);

        int starHalf = array.getResourceId(R.styleable.MyRatingBar_starHalf, 0);
        if (starHalf != 0)
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalf);

        int starSelected = array.getResourceId(R.styleable.MyRatingBar_starSelected, 0);
        if (starSelected == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), starSelected);

        // Without a half image, the last star of a fractional value is drawn with the selected
        // image, so 2.5 shows three full stars.
        if (starHalf == 0) {
            mStarHalf = mStarSelected;
        }

        // Missing attributes keep the field defaults: 5 stars and a rating of 0.
        mStartTotalNumber = array.getInt(R.styleable.MyRatingBar_startTotalNumber, mStartTotalNumber);
        mSelectedNumber = array.getFloat(R.styleable.MyRatingBar_selectedNumber, mSelectedNumber);
        mStartDistance = (int) array.getDimension(R.styleable.MyRatingBar_starDistance, 0);
        mStarWidth = array.getDimension(R.styleable.MyRatingBar_starWidth, 0);
        mStarHeight = array.getDimension(R.styleable.MyRatingBar_starHeight, 0);
        isFull = array.getBoolean(R.styleable.MyRatingBar_starIsFull, true);
        canSelected = array.getBoolean(R.styleable.MyRatingBar_canSelected, false);

        array.recycle();


        // Width and height merge into one square side, e.g. 30 by 40 gives 40 by 40; when both are
        // 0 the bitmaps keep their decoded size.
        int starSize = (int) Math.max(mStarWidth, mStarHeight);
        if (starSize > 0) {
            mStarNormal = resetBitmap(mStarNormal, starSize);
            mStarSelected = resetBitmap(mStarSelected, starSize);
            mStarHalf = resetBitmap(mStarHalf, starSize);
        }

        // A value is HALF only when it rounds half down: 2.3 and 2.5 round to 2 and are HALF, while
        // 2.7 rounds to 3 and stays FULL.
        if (!isFull) {
            int selectedNumber = (int) Math.ceil(mSelectedNumber - 0.5f);
            if (mSelectedNumber > selectedNumber) {
                mStatus = Status.HALF;
            }
        }
    }

    /**
     * 调整位图大小，星星大小由mStarWidth与mStarHeight共同决定，
     * 为兼容矩形星，得考虑两者的最大值，最后将其大小调整为正方形
     *
     * @param oldBitmap  原始位图
     * @param starSize 星星的尺寸 星星宽高最大值
     * @return 调整大小后的位图
     */
    public Bitmap resetBitmap(Bitmap oldBitmap, int starSize) {
        return Bitmap.createScaledBitmap(oldBitmap, starSize, starSize, true);
    }

    /**
     * 设置选中的星星数,
     * 选中的星星最多为星星的总数
     */
    public void setSelectedNumber(float selectedNumber) {
        // Values outside 0 to the star count are ignored without a redraw, e.g. 6 on a five-star
        // bar leaves the rating unchanged.
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 设置星星总数
     */
    public void setStartTotalNumber(int startTotalNumber) {
        if (startTotalNumber > 0) {
            mStartTotalNumber = startTotalNumber;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size comes only from the empty star bitmap and the gap, replacing what super
        // computed from the measure specs; e.g. five 40 px stars with a 10 px gap give 5*40 + 4*10
        // = 240 px plus horizontal padding.
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        int width = getPaddingLeft() + getPaddingRight()
                + mStarNormal.getWidth() * mStartTotalNumber
                + mStartDistance * (mStartTotalNumber - 1);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            float x = getPaddingLeft();
            if (i > 0) {
                // Each index moves the star one star width plus one gap to the right, so with 40
                // px stars and a 10 px gap star 2 starts at padding + 100.
                x = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            float y = getPaddingTop();
            // With 2.5 selected, stars 0 and 1 also pass the inner test and are drawn full, star 2
            // is the partial one, and stars 3 and 4 are empty.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    // 完整一颗星星
                    canvas.drawBitmap(mStarSelected, x, y, mPaint);
                } else {
                    // The status of the last selected star is recomputed on every draw,
                    // overwriting the status a touch set: 2.5 gives ceil(2.0) = 2, so HALF, while
                    // 3.0 gives ceil(2.5) = 3, so FULL.
                    int selectedNumber = (int) Math.ceil(mSelectedNumber - 0.5f);
                    if (mSelectedNumber > selectedNumber) {
                        mStatus = Status.HALF;
                    } else {
                        mStatus = Status.FULL;
                    }
                    if (mStatus == Status.FULL) {
                        // 完整一颗星星
                        canvas.drawBitmap(mStarSelected, x, y, mPaint);
                    } else {
                        // 半颗星星
                        canvas.drawBitmap(mStarHalf, x, y, mPaint);

                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, x, y, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A bar that cannot be selected still consumes every touch by returning true.
        if (!canSelected) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Both DOWN and MOVE update the rating and keep the reported half value.
                getStartNumber(event.getX(), true);
                break;
            case MotionEvent.ACTION_DOWN:
                getStartNumber(event.getX(), true);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 手指接近屏幕位置，获取相应星星数
     *
     * @param eventX 手指触摸的X坐标位置
     * @param keepReportedNumber 是否将回调的星星数保存为已选中的星星数
     */
    private void getStartNumber(float eventX, boolean keepReportedNumber) {
        // The view width is split into equal integer-width segments, one per star; with width 240
        // and 5 stars each is 48, and x = 100 gives 100/48 + 1 = 3.08, truncated to star 3.
        int number = (int) (eventX / (getWidth() / mStartTotalNumber) + 1);
        // Touches left of the view give 0, and touches past its right edge are capped at the
        // total.
        if (number < 0) {
            number = 0;
        }
        if (number > mStartTotalNumber) {
            number = mStartTotalNumber;
        }
        // The fraction of the segment past the star's start picks the status: for x = 100 it is
        // 0.08, not above 0.5, so HALF; isFull then forces FULL.
        Status tempStatus = eventX / (getWidth() / mStartTotalNumber) - (number - 1) > 0.5f ? Status.FULL : Status.HALF;
        if (isFull) {
            tempStatus = Status.FULL;
        }
        // 星星对象发生变化才invalidate()
        if (mSelectedNumber != number || tempStatus != mStatus) {
            mSelectedNumber = number;
            mStatus = tempStatus;
            invalidate();

            if (mOnStarChangeListener != null) {
                float touchSelectedNumber;
                // The position is the zero-based index of the touched star, clamped to 0; a HALF
                // result reports half a star less, e.g. star 3 reports 2.5 and position 2.
                int touthSelectedPosition = (int) (mSelectedNumber - 1);
                if (tempStatus == Status.FULL) {
                    touchSelectedNumber = mSelectedNumber;
                } else {
                    touchSelectedNumber = mSelectedNumber - 0.5f;
                }
                mOnStarChangeListener.OnStarChanged(touchSelectedNumber, touthSelectedPosition < 0 ? 0 : touthSelectedPosition);
                // The reported value is stored only when a listener is set; without one
                // mSelectedNumber stays the whole count, which onDraw shows as full stars.
                if (keepReportedNumber) {
                    mSelectedNumber = touchSelectedNumber;
                }
            }
        }
    }

    public float getmSelectedNumber() {
        return mSelectedNumber;
    }

    public interface OnStarChangeListener {
        public void OnStarChanged(float touchSelectedStarNumber, int touchSelectedPosition);
    }

    /**
     * Tells whether the last selected star is drawn full or with the half image.
     */
    private enum Status {
        FULL, HALF;
    }
}
