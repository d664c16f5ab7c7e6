/*
 * A fixed, non-cancelable dialog that collects a shipping company name and a tracking number and
 * hands them to the caller. Submit passes both trimmed texts to the agree callback and leaves the
 * dialog open. Cancel closes the dialog first and then fires the disagree callback. The caller
 * therefore decides when to dismiss after a submit.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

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

    private Context mContext;
    UserIdCallback agreeListener;
    NormalCallbackInterface disAgreeListener;
    @BindView(R.id.edit_expressName)
    EditText edit_expressName;
    @BindView(R.id.edit_expressNo)
    EditText edit_expressNo;


    /**
     * Cancel on back press and on outside touch are both disabled, so the only ways out are the
     * two buttons. The width is set to 80% of the screen.
     */
    public ExpressDialog(
            Context context,
            UserIdCallback agreeListener,
            NormalCallbackInterface disAgreeListener) {
        super(context);
        this.mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_express, null);
        // Binding against the inflated view fills both EditText fields and wires the two buttons
        // to onClick before the view is returned.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_chanel, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        // Texts are trimmed, so input made only of spaces arrives as an empty string. Neither
        // field is checked here, so the callback must handle empty values.
        switch (v.getId()) {
            case R.id.tv_chanel:
                dismiss();
                disAgreeListener.callback();

                break;
            case R.id.tv_submit:
                agreeListener.submit(edit_expressName.getText().toString().trim(),edit_expressNo.getText().toString().trim());
                break;
        }
    }

    public interface UserIdCallback {
        void submit(String expressName,String expressNo);
    }
}
