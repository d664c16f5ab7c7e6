// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a small replacement on
// android.app.Dialog with only the members this app calls. The subclass builds its content in
// onCreateView(); the window fills the screen and holds the content sized by widthScale/heightScale.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.flyco.animation.BaseAnimatorSet;

@SuppressWarnings("unchecked")
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    /** Share of the screen width (0 = wrap content). */
    protected float mWidthScale;
    /** Share of the screen height (0 = wrap content). */
    protected float mHeightScale;
    protected int mGravity = Gravity.CENTER;
    private BaseAnimatorSet mShowAnim;
    private boolean mCancelOutside = true;
    private View mOnCreateView;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Returns the dialog's content; called once, when the dialog is first shown. */
    public abstract View onCreateView();

    /** Called on each show, after the content is sized and before it appears. */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(mContext);
        root.setOnClickListener(v -> {
            if (mCancelOutside) cancel();
        });
        mOnCreateView = onCreateView();
        mOnCreateView.setClickable(true);
        root.addView(mOnCreateView);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int w = mWidthScale == 0 ? wrap : (int) (dm.widthPixels * mWidthScale);
        int h = mHeightScale == 0 ? wrap : (int) (dm.heightPixels * mHeightScale);
        mOnCreateView.setLayoutParams(new FrameLayout.LayoutParams(w, h, mGravity));
        setUiBeforShow();
        if (mShowAnim != null) mShowAnim.playOn(mOnCreateView);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mCancelOutside = cancel;
    }

    /** The view onCreateView() returned (null before the first show). */
    public View getCreateView() {
        return mOnCreateView;
    }

    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    /** Accepted for the callers' chains; the dialog closes at once, without an exit animation. */
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        return (T) this;
    }
}
