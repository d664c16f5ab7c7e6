// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a bottom sheet with an
// optional title, a list of items and a cancel button, built from plain views.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BottomBaseDialog;

/**
 * Bottom sheet: a white box with an optional title and the item list, above a separate cancel
 * button that only dismisses the dialog.
 */
public class ActionSheetDialog extends BottomBaseDialog<ActionSheetDialog> {
    private final String[] mItems;
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private float mTitleSp = 14.5f;
    private int mTitleColor = 0xff8f8f8f;
    private int mItemColor = 0xff44a2ff;
    private int mCancelColor = 0xff44a2ff;
    private OnOperItemClickL mListener;

    /** animateView (the view to animate behind the sheet) is not used. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float sp) {
        mTitleSp = sp;
        return this;
    }

    public ActionSheetDialog titleTextColor(int color) {
        mTitleColor = color;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemColor = color;
        return this;
    }

    /** Colour of the cancel button's text. */
    public ActionSheetDialog cancelText(int color) {
        mCancelColor = color;
        return this;
    }

    /** Duration of the sheet's slide-in. */
    public ActionSheetDialog innerAnimDuration(long duration) {
        return showAnim(new SlideBottomEnter().duration(duration));
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mListener = listener;
    }

    /**
     * All the setter values are read here, once, at first show. setUiBeforShow is empty, so
     * setters called later leave the shown views unchanged, unlike FlycoDialog, which applies them
     * before each show.
     */
    @Override
    public View onCreateView() {
        Context c = mContext;
        float r = Ui.dp(c, 5);
        int gap = Ui.dp(c, 8);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap, gap, gap, gap);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(Ui.round(Color.WHITE, r, r, r, r));
        if (mTitleShow) box.addView(Ui.text(c, mTitle, mTitleSp, mTitleColor));
        box.addView(Ui.list(c, mItems, 17.5f, mItemColor, 0xffe5e5e5, () -> mListener));
        root.addView(box);
        View cancel = Ui.text(c, "取消", 17.5f, mCancelColor);
        cancel.setBackground(Ui.round(Color.WHITE, r, r, r, r));
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = gap;
        root.addView(cancel, lp);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }
}
