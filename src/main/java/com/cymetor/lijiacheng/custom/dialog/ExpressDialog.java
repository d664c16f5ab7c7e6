/*
 * A modal, centered dialog collects an express company name and tracking number. Submit passes
 * both trimmed strings to the UserIdCallback without closing the dialog. Cancel closes it and then
 * notifies disAgreeListener.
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
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;

public class ExpressDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {

    @BindView(R.id.edit_expressName)
    EditText edit_expressName;
    @BindView(R.id.edit_expressNo)
    EditText edit_expressNo;
    UserIdCallback agreeListener;
    NormalCallbackInterface disAgreeListener;
    private Context mContext;

    public ExpressDialog(Context context, UserIdCallback agreeListener, NormalCallbackInterface disAgreeListener) {
        super(context);
        mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;
        // Neither the back key nor outside taps close it; the cancel button is the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_express, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_submit, R.id.tv_chanel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Both values are passed after trimming with no emptiness check, so the callback
                // has to validate them and decide when to dismiss.
                agreeListener.submit(edit_expressName.getText().toString().trim(),edit_expressNo.getText().toString().trim());
                break;
            case R.id.tv_chanel:
                // Dismissal comes before the callback, so the listener runs with the dialog
                // already closing.
                dismiss();
                disAgreeListener.callback();
                break;
        }
    }

    /**
     * Receives the entered express name and number, in that order.
     */
    public interface UserIdCallback {
        void submit(String name,String no);
    }
}
