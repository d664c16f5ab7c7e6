/*
 * Dialog asking for a reason text. onCreateView sets the width, inflates the layout and binds the
 * edit field and both buttons. onClick either passes the trimmed reason to the callback and
 * closes, or just closes.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;

public class ZhuXiaoDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {


    private Context mContext;
    @BindView(R.id.edit_reason)
    EditText       edit_reason;
    /**
     * Called on ok without a null check, so the constructor must receive a non-null callback.
     */
    NormalStringInterface normalCallbackInterface;

    public ZhuXiaoDialog(Context context, NormalStringInterface normalCallbackInterface) {
        super(context);
        mContext = context;
        this.normalCallbackInterface = normalCallbackInterface;
    }

    @Override
    public View onCreateView() {
        // The width is set each time the view is created rather than in the constructor, scaled by
        // 0.8.
        widthScale(0.8f);
        View view = View.inflate(mContext, R.layout.dialog_zhuxiao, null);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_ok, R.id.tv_chanel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Trimming turns blank input such as "   " into an empty string, and the callback
                // receives that empty string because an empty reason is not rejected.
                String reason = edit_reason.getText().toString().trim();
                if (reason == null || reason.isEmpty()) {
                    reason = "";
                }
                // The callback runs before dismiss, so it sees the dialog still showing.
                normalCallbackInterface.click(reason);
                this.dismiss();
                break;
            case R.id.tv_chanel:
                this.dismiss();
                break;
        }
    }
}
