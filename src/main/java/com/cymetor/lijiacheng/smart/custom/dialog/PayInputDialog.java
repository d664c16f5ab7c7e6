/*
 * Bottom sheet hosting a PayInputView for password entry. Each show clears the input and
 * reattaches callbacks in setUiBeforShow. A completed entry closes the sheet and is handed to
 * normalStringInterface. The close action only dismisses, and the forgot action opens
 * FindPwdActivity.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;

public class PayInputDialog extends BottomBaseDialog<ActionSheetDialog> {
    @BindView(R.id.payInputView)
    PayInputView payInputView;
    private Context mContext;

    NormalStringInterface normalStringInterface;

    public PayInputDialog(Context context, NormalStringInterface normalStringInterface) {
        super(context);
        mContext = context;
        this.normalStringInterface = normalStringInterface;
    }

    @Override
    public View onCreateView() {
        // Width is stretched to the full screen; height is left to the base class.
        widthScale(1.0f);
        View view = View.inflate(mContext, R.layout.dialog_pay_input_smart, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        initViews();
    }

    private void initViews() {
        payInputView.clearInput();
        // Both title texts are set to empty strings.
        payInputView.setTextTitle("", "");
        payInputView.setClickListener(new PayInputView.PayViewClickInterface() {
            @Override
            public void coloseClick() {
                // Closes without calling normalStringInterface, so the caller gets no result on
                // cancel.
                dismiss();
            }

            @Override
            public void inputFinishClick(String truePwd) {
                // Dismisses before delivering the password; normalStringInterface is not
                // null-checked, so it must be supplied or this line throws NullPointerException.
                dismiss();
                normalStringInterface.click(truePwd);
            }

            @Override
            public void forgotClick() {
                // Starts the recovery screen without dismissing, so the sheet stays open behind
                // it.
                mContext.startActivity(new Intent(mContext, FindPwdActivity.class));
            }
        });
    }
}
