/*
 * Draws a row of star bitmaps and, when enabled, lets the user pick a rating by touch. The
 * constructor loads the empty, selected and optional half bitmaps, scales them to one square size,
 * and reads the star count, spacing and starting rating from attributes. onMeasure sizes the view
 * from the bitmap size and star count. onDraw picks a bitmap for each star from the float rating.
 * onTouchEvent turns a touch x position into a star index plus a full or half choice and reports
 * it to the listener.
 */
package com.cymetor.lijiacheng.smart.custom.views;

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

/**
 * 星级评分控件
 */

public class MyRatingBar extends View {

    /**
     * 默认是5颗星
     **/
    private int mStartTotalNumber = 5;
    /**
     * 已经选择了多少颗星
     **/
    private float mSelectedNumber;
    /**
     * 间距  px
     **/
    private int mStartDistance;
    /**
     * 宽度  px
     **/
    private float mStarWidth;
    /**
     * 高度 px
     */
    private float mStarHeight;

    /**
     * Whether the last partly selected star is drawn full or half; onDraw recomputes it from the
     * rating on every draw.
     */
    private Status mStatus = Status.FULL;

    /**
     * When true, touches always select whole stars.
     */
    private boolean isFull;
    /**
     * When false, touches are consumed without changing the rating.
     */
    private boolean canSelected;

    /**
     * 定义重绘会使用的画笔
     **/
    private Paint mPaint = new Paint();

    /**
     * 定义选择的个数回调
     */
    private OnStarChangeListener mOnStarChangeListener;

    /**
     * 原始的图片
     */
    private Bitmap mStarNormal;
    private Bitmap mStarHalf;
    /**
     * 选择后的图片
     **/
    private Bitmap mStarSelected;

    private enum Status {
        FULL,
        HALF
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        int mStarNormalId = array.getResourceId(R.styleable.MyRatingBar_starEmpty, 0);
        // starEmpty and starSelected are required; a missing one throws IllegalArgumentException
        // while the view is being constructed.
        if (mStarNormalId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), mStarNormalId);

        int mStarHalfId = array.getResourceId(R.styleable.MyRatingBar_starHalf, 0);
        if (mStarHalfId != 0)
            mStarHalf = BitmapFactory.decodeResource(getResources(), mStarHalfId);

        int mStarSelectedId = array.getResourceId(R.styleable.MyRatingBar_starSelected, 0);
        if (mStarSelectedId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), mStarSelectedId);

        // Without a half bitmap, the half state draws the selected bitmap.
        if (mStarHalfId == 0) {
            mStarHalf = mStarSelected;
        }

        mStartTotalNumber = array.getInt(R.styleable.MyRatingBar_startTotalNumber,
                mStartTotalNumber);
        mSelectedNumber = array.getFloat(R.styleable.MyRatingBar_selectedNumber,
                mSelectedNumber);
        mStartDistance = (int) array.getDimension(R.styleable.MyRatingBar_starDistance, 0);
        mStarWidth = array
                .getDimension(R.styleable.MyRatingBar_starWidth, 0);
        mStarHeight = array
                .getDimension(R.styleable.MyRatingBar_starHeight, 0);
        isFull = array
                .getBoolean(R.styleable.MyRatingBar_starIsFull, true);
        canSelected = array.getBoolean(R.styleable.MyRatingBar_canSelected, false);

        array.recycle();

        // Every bitmap becomes a square of the larger given dimension, so width 20 and height 30
        // give 30 by 30; with neither set, the bitmaps keep their decoded size.
        int size = (int) Math.max(mStarWidth, mStarHeight);
        if (size > 0) {
            //指定了宽高时，按其中较大值重新缩放图片
            mStarNormal = resetBitmap(mStarNormal, size);
            mStarSelected = resetBitmap(mStarSelected, size);
            mStarHalf = resetBitmap(mStarHalf, size);
        }


        if (!isFull) {
            int temp = (int) Math.ceil(mSelectedNumber - 0.5f); // rounds half down, so x.5 is a half star

            // A fractional part in (0, 0.5] marks the last star as half: 3.2 gives ceil(2.7) = 3
            // and 3.2 > 3, while 3.7 gives ceil(3.2) = 4 and stays full.
            if (mSelectedNumber > temp) {
                mStatus = Status.HALF;
            }
        }
    }

    /**
     * 重新设置图片的大小
     */
    public Bitmap resetBitmap(Bitmap bitmap, int size) {
        return Bitmap.createScaledBitmap(bitmap, size, size,
                true);
    }

    /**
     * 设置成多少颗星星
     **/
    public void setSelectedNumber(float selectedNumber) {
        // Values outside 0 to the star count are ignored.
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            mSelectedNumber = selectedNumber;
            // 刷新界面
            invalidate();
        }
    }

    /**
     * 设置一共多少颗星
     **/
    public void setStartTotalNumber(int startTotalNumber) {
        // Zero or negative counts are ignored.
        if (startTotalNumber > 0) {
            mStartTotalNumber = startTotalNumber;
            //刷新
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 根据星星的高度 和 设置的上下padding 来确定控件的高度
        int height = getPaddingTop() + getPaddingBottom()
                + mStarNormal.getHeight();
        // 根据星星的个数 * (宽 和 间隔)  + padding 来确定控件的宽度
        int width = getPaddingLeft() + getPaddingRight()
                + mStarNormal.getWidth() * mStartTotalNumber
                + mStartDistance * (mStartTotalNumber - 1);

        // The measure specs are ignored; five 40 px stars with 10 px spacing and no padding
        // measure 5*40 + 4*10 = 240 by 40.
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            Bitmap bitmap;
            float cLeft = getPaddingLeft();
            if (i > 0) {
                // 在X轴上平移一个（星星宽度 + 星星间隔）
                cLeft = getPaddingLeft()
                        + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            // 图片的上面在Y轴上的padding
            float cTop = getPaddingTop();
            // Stars with an index below rating - 1 are fully selected, the star whose index falls
            // in [rating - 1, rating) is full or half, and the rest are empty; a rating of 2.5
            // gives full, full, half, empty, empty.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    bitmap = mStarSelected;
                } else {
                    int temp = (int) Math.ceil(mSelectedNumber - 0.5f); // rounds half down, so x.5 is a half star

                    if (mSelectedNumber > temp) {
                        mStatus = Status.HALF;
                    } else {
                        mStatus = Status.FULL;
                    }

                    if (mStatus == Status.FULL) {
                        bitmap = mStarSelected;
                    } else {
                        bitmap = mStarHalf;
                    }

                }
            } else {
                bitmap = mStarNormal;
            }
            canvas.drawBitmap(bitmap, cLeft, cTop, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Still returns true, so the gesture is consumed even when selection is off.
        if (!canSelected) {
            return true;
        }

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                float x = event.getX();
                // The slot width is the integer view width divided by the count, and the index is
                // 1-based; a 240 px view with 5 stars has 48 px slots, so x = 100 gives 100 / 48 +
                // 1 = 3.
                int index = (int) (x / (getWidth() / mStartTotalNumber) + 1);
                if (index < 0) {
                    index = 0;
                }
                if (index > mStartTotalNumber) {
                    index = mStartTotalNumber;
                }
                // A touch in the left half of its slot means a half star: x = 100 is 4 px into the
                // third 48 px slot, below 24, so HALF and a mark of 2.5; x = 130 is 34 px in and
                // gives FULL.
                Status tmpStatus = x
                        - (getWidth() / mStartTotalNumber) * (index - 1)
                        > 0.5 * (getWidth() / mStartTotalNumber) ? Status.FULL
                        : Status.HALF;
                if (isFull) {
                    tmpStatus = Status.FULL;
                }
                // Only a change of star or of half/full redraws and notifies.
                if (mSelectedNumber != index
                        || tmpStatus != mStatus) {
                    mSelectedNumber = index;
                    mStatus = tmpStatus;
                    invalidate();//刷新ui
                    if (mOnStarChangeListener != null) {
                        // The position passed on is zero-based and clamped to 0.
                        int starIndex = (int) (mSelectedNumber - 1);
                        if (starIndex < 0) {
                            starIndex = 0;
                        }
                        float touchSelectedNumber;
                        if (mStatus == Status.FULL)
                            touchSelectedNumber = mSelectedNumber;
                        else
                            touchSelectedNumber = mSelectedNumber - 0.5f;
                        // The listener gets the float mark, e.g. 2.5 for a half third star, and
                        // the stored rating then becomes that mark.
                        mOnStarChangeListener.OnStarChanged(touchSelectedNumber, starIndex);
                        mSelectedNumber = touchSelectedNumber;
                    }
                }

                break;
            // Uses the same mapping as ACTION_DOWN, so dragging across the row keeps updating the
            // rating.
            case MotionEvent.ACTION_MOVE:
                float x1 = event.getX();
                int index1 = (int) (x1 / (getWidth() / mStartTotalNumber) + 1);

                if (index1 < 0) {
                    index1 = 0;
                }
                if (index1 > mStartTotalNumber) {
                    index1 = mStartTotalNumber;
                }
                Status tmpStatus1 = x1
                        - (getWidth() / mStartTotalNumber) * (index1 - 1)
                        > 0.5 * (getWidth() / mStartTotalNumber) ? Status.FULL
                        : Status.HALF;
                if (isFull) {
                    tmpStatus1 = Status.FULL;
                }
                if (mSelectedNumber != index1
                        || tmpStatus1 != mStatus) {
                    mSelectedNumber = index1;
                    mStatus = tmpStatus1;
                    invalidate();
                    if (mOnStarChangeListener != null) {
                        int starIndex1 = (int) (mSelectedNumber - 1);
                        if (starIndex1 < 0) {
                            starIndex1 = 0;
                        }
                        float touchSelectedNumber;
                        if (mStatus == Status.FULL)
                            touchSelectedNumber = mSelectedNumber;
                        else
                            touchSelectedNumber = mSelectedNumber - 0.5f;
                        mOnStarChangeListener.OnStarChanged(touchSelectedNumber, starIndex1);
                        mSelectedNumber = touchSelectedNumber;
                    }

                }
                break;
            default:
                break;
        }
        // Returning true keeps the MOVE events coming after DOWN.
        return true;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float mark, int position);
    }

    //获得当前选中了几颗星
    public float getmSelectedNumber() {
        return mSelectedNumber;
    }
}
