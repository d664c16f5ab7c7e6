/*
 * Asks for a name and an ID-card number in a dialog with width scale 0.8. The values go to
 * UserIdCallback.submit, or a refusal goes to NormalCallbackInterface.callback. ButterKnife.bind
 * in onCreateView fills the two EditText fields and routes tv_agree and tv_disAgree clicks to
 * onClick.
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

public class UserIdCardDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_IdCard)
    EditText edit_IdCard;
    UserIdCallback agreeListener;
    NormalCallbackInterface disAgreeListener;

    public UserIdCardDialog(Context context, UserIdCallback agreeListener, NormalCallbackInterface disAgreeListener) {
        super(context);
        this.mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;
        // Back presses and outside touches cannot close the dialog, and the tv_disAgree branch is
        // the only dismiss call in this class.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_user_id_card, null);
        ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    @OnClick({R.id.tv_agree,R.id.tv_disAgree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree://同意
                // Both values are trimmed, so ' abc ' becomes 'abc'. The dialog stays open after
                // submit, so closing it is left to the callback's owner; agreeListener must be
                // non-null.
                agreeListener.submit(edit_name.getText().toString().trim(),edit_IdCard.getText().toString().trim());
                break;
            case R.id.tv_disAgree://不同意
                // The dialog is closed before disAgreeListener runs. If disAgreeListener is null,
                // this branch throws after dismissing.
                dismiss();
                disAgreeListener.callback();
                break;
        }
    }

    @Override
    public void setUiBeforShow() {

    }

    public interface UserIdCallback {
        void submit(String name, String idcard);
    }
}
