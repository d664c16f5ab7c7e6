/*
 * Shows a block of text that folds to a fixed number of lines, with a toggle row below it, and
 * animates the whole view's height between the folded and full size. setText marks the view as
 * changed, so the next onMeasure hides the toggle and measures the text with no line limit. It
 * shows the toggle again only when the text has more lines than the limit, recording the full text
 * height and, after layout, the folded height and the toggle-row height. Toggling the CheckBox
 * picks one of those heights as the target of an ExpandCollapseAnimation, which rewrites the
 * layout height each frame while touches to the children are blocked.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymetor.lijiacheng.R;

/**
 * 可展开/收缩的文本控件：加载更多等
 */
public class MoreTextView extends LinearLayout {
    /*-------xml控件--------*/
    LinearLayout ll_more_checked;
    TextView id_source_textview;
    CheckBox cb_loadMore;

    /**
     * Told true when the view starts collapsing (CheckBox unchecked) and false when it starts
     * expanding (checked).
     */
    OnExpandStateChangeListener listener;//收缩回调

    // 可收缩的TxtView显示默认的最大行数
    int maxExpandLines = 0;
    int duration = 0;

    /*-----优化，只有设置文字时，才测量高度------*/
    boolean isChange = false;

    // TxtView 实际需要的高度
    int realTextViewHeigt = 0;

    // 可收缩的TxtView收缩起来时的高度
    int collapsedHeight = 0;

    // 控件高度减去 TextView 高度（“更多”按钮区域的高度）
    int lastHeight = 0;

    /* 是否在展开收缩动画中 */
    boolean isAnimate = false;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化一些属性
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView);
        maxExpandLines = typedArray.getInteger(R.styleable.MoreTextView_maxExpandLines, 10);
        duration = typedArray.getInteger(R.styleable.MoreTextView_toggleDuration, 500);
        typedArray.recycle();
    }

    /**
     * 控件加载完成时执行
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // returned view is this and the lookups below search its subtree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_more, this, true);
        id_source_textview = (TextView) view.findViewById(R.id.tv_more_content);
        cb_loadMore = (CheckBox) view.findViewById(R.id.cb_more_checked);
        ll_more_checked = (LinearLayout) view.findViewById(R.id.ll_more_checked);
        // A tap anywhere on the toggle row flips the CheckBox, and the change listener below then
        // starts the animation.
        ll_more_checked.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_loadMore.setChecked(!cb_loadMore.isChecked());
            }
        });
        // 点击查看更多
        cb_loadMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ExpandCollapseAnimation expandCollapseAnimation;
                if (!isChecked) {
                    if (listener != null) listener.onExpandStateChanged(true);
                    // Collapsing runs from the current height, which may be partway through an
                    // earlier animation, down to the folded height recorded after the last
                    // measure.
                    expandCollapseAnimation = new ExpandCollapseAnimation(getHeight(), collapsedHeight);
                } else {
                    if (listener != null) listener.onExpandStateChanged(false);
                    // Expanding targets the full text height plus the toggle row; text of 500 px
                    // with a 60 px row grows the view to 560 px.
                    expandCollapseAnimation = new ExpandCollapseAnimation(getHeight(), realTextViewHeigt + lastHeight);
                }

                expandCollapseAnimation.setFillAfter(true);
                expandCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimate = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearAnimation();
                        isAnimate = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Cancels a running toggle, so the new animation starts from whatever height the
                // previous one reached.
                clearAnimation();
                startAnimation(expandCollapseAnimation);
            }
        });
    }

    /**
     * Returning true while animating keeps taps from reaching the toggle row, so it cannot be
     * flipped again until the current animation ends.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 当展开收缩动画时，拦截触摸事件
        return isAnimate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewVisibility = getVisibility();
        // The remeasurement runs once per setText; layout passes during the animation take the
        // plain branch at the bottom.
        if (viewVisibility != View.GONE && isChange) {
            isChange = false;
            // 1.隐藏“展开更多”按钮，获取TextView的真是高度
            cb_loadMore.setVisibility(GONE);
            ll_more_checked.setVisibility(GONE);
            // 重新设置TextView可展开的最大行
            id_source_textview.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Text that fits in maxExpandLines keeps the toggle hidden and shows every line, using
            // the measurement just taken.
            if (id_source_textview.getLineCount() <= maxExpandLines) {
                return;
            }
            // 获取TextView的实际高度
            realTextViewHeigt = getRealTextViewHeight(id_source_textview);

            // 2. 获取 TextView 折叠时的高度
            boolean isCheked = cb_loadMore.isChecked();
            // A checked box means expanded, so in that case the text keeps no line limit.
            if (!isCheked) {
                // 收缩时才限制TextView的行数
                id_source_textview.setMaxLines(maxExpandLines);
            }
            cb_loadMore.setVisibility(VISIBLE);
            ll_more_checked.setVisibility(VISIBLE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Child and own heights are only set after layout, so they are read in a posted task;
            // a 300 px view with a 240 px TextView gives lastHeight 60 and collapsedHeight 300.
            if (!isCheked) {
                // 如果是折叠起来，才获取折叠的TextView的布局高度
                id_source_textview.post(new Runnable() {
                    @Override
                    public void run() {
                        // 1. lastHeigth
                        lastHeight = getHeight() - id_source_textview.getHeight();
                        // 2. collapsedHeight
                        collapsedHeight = getMeasuredHeight();
                    }
                });
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 获得TextView 的实际高度
     */
    private int getRealTextViewHeight(TextView tv) {
        Layout layout = tv.getLayout();
        // 获取 Text 的 line
        int textLineCount = tv.getLineCount();
        // 最后一行底部的坐标，即所有文字行的总高度
        int textHeigt = layout.getLineTop(textLineCount);
        // TextView 的布局高度 = 文字行的总高度 + 上下 compound padding
        int compoundPadding = tv.getCompoundPaddingBottom() + tv.getCompoundPaddingTop();
        // The top of line index lineCount is the bottom of the last line; 12 lines of 40 px give
        // 480, plus 10 px of compound padding top and bottom gives 500.
        textHeigt = textHeigt + compoundPadding;
        return textHeigt;
    }

    /**
     * 设置文字
     */
    public void setText(CharSequence text) {
        // Makes the next onMeasure recompute the full and folded heights for the new text.
        isChange = true;
        id_source_textview.setText(text);
    }

    // 设置默认的点击状态
    public void setText(CharSequence text, boolean isCheked) {
        // The CheckBox holds the inverse of the argument, so passing true leaves it unchecked,
        // i.e. folded; if the state changes, the change listener starts an animation, which the
        // next line cancels.
        cb_loadMore.setChecked(!isCheked);
        clearAnimation();
        setText(text);
        // Drops any fixed height left by an earlier animation so the new text is measured at its
        // natural size; the view must already have layout params from a parent.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    //收缩状体
    public void setListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isChecked);
    }


    /**
     * 展开收缩动画的实现
     */
    private class ExpandCollapseAnimation extends Animation {

        int startValue = 0;
        int endValue = 0;

        public ExpandCollapseAnimation(int startValue, int endValue) {
            setDuration(duration);
            this.startValue = startValue;
            this.endValue = endValue;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear blend of the two heights by the interpolated fraction: from 300 to 560 at 0.5
            // gives 430, and with a 60 px toggle row the text is capped at 370.
            int value = (int) (startValue + (endValue - startValue) * interpolatedTime);
            // id_source_textview 设置动画结束后显示的高度（防止闪烁）
            id_source_textview.setMaxHeight(value - lastHeight);
            // 设置布局高度，产生动画效果
            getLayoutParams().height = value;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
