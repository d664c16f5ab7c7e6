// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a centred alert with a
// title, a message and one button per btnText, built from plain views.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class MaterialDialog extends BaseDialog<MaterialDialog> {
    private String mTitle = "温馨提示";
    private boolean mTitleShow = true;
    private String mContent;
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mListeners = {};

    public MaterialDialog(Context context) {
        super(context);
        mWidthScale = 0.88f;
    }

    public MaterialDialog title(String title) {
        mTitle = title;
        return this;
    }

    public MaterialDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public MaterialDialog content(String content) {
        mContent = content;
        return this;
    }

    /** Button texts, left to right; their number is the number of buttons. */
    public MaterialDialog btnText(String... texts) {
        mBtnTexts = texts;
        return this;
    }

    /** Listeners for the buttons, left to right; a button without one just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    public View onCreateView() {
        Context c = mContext;
        float r = Ui.dp(c, 4);
        int pad = Ui.dp(c, 12);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(Ui.round(Color.WHITE, r, r, r, r));
        box.setPadding(pad, pad, pad, 0);
        if (mTitleShow) {
            TextView title = Ui.text(c, mTitle, 18, 0xff000000);
            title.setGravity(Gravity.START);
            box.addView(title);
        }
        TextView content = Ui.text(c, mContent, 15, 0xff666666);
        content.setGravity(Gravity.START);
        box.addView(content);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < mBtnTexts.length; i++) {
            final int index = i;
            TextView btn = Ui.text(c, mBtnTexts[i], 15, 0xff468ed0);
            btn.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) mListeners[index].onBtnClick();
                else dismiss();
            });
            buttons.addView(btn);
        }
        box.addView(buttons);
        return box;
    }

    @Override
    public void setUiBeforShow() {
    }
}
