// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a centred list dialog
// with an optional coloured title bar, built from plain views.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Centred list dialog at 80% of the screen width, with an optional white title on a coloured bar
 * that is rounded only at its top corners.
 */
public class NormalListDialog extends BaseDialog<NormalListDialog> {
    private final String[] mItems;
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private float mTitleSp = 16.5f;
    private int mTitleBgColor = 0xff303030;
    private int mItemPressColor = 0xffcccccc;
    private int mItemColor = 0xff303030;
    private float mItemSp = 15;
    private float mCornerRadius = 3;
    private OnOperItemClickL mListener;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        mItems = items;
        mWidthScale = 0.8f;
    }

    public NormalListDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalListDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public NormalListDialog titleTextSize_SP(float sp) {
        mTitleSp = sp;
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        mTitleBgColor = color;
        return this;
    }

    public NormalListDialog itemPressColor(int color) {
        mItemPressColor = color;
        return this;
    }

    public NormalListDialog itemTextColor(int color) {
        mItemColor = color;
        return this;
    }

    public NormalListDialog itemTextSize(float sp) {
        mItemSp = sp;
        return this;
    }

    /** Corner radius in dp. */
    public NormalListDialog cornerRadius(float dp) {
        mCornerRadius = dp;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        Context c = mContext;
        float r = Ui.dp(c, mCornerRadius);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(Ui.round(Color.WHITE, r, r, r, r));
        if (mTitleShow) {
            View title = Ui.text(c, mTitle, mTitleSp, Color.WHITE);
            title.setBackground(Ui.round(mTitleBgColor, r, r, 0, 0));
            box.addView(title);
        }
        box.addView(Ui.list(c, mItems, mItemSp, mItemColor, mItemPressColor, () -> mListener));
        return box;
    }

    /**
     * Empty here, so setters called after the first show do not reach the views built in
     * onCreateView.
     */
    @Override
    public void setUiBeforShow() {
    }
}
