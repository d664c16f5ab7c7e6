/*
 * Modal dialog that collects a name and an ID card number. onCreateView binds the two edit fields
 * and the two buttons. onClick sends agree to UserIdCallback with the trimmed texts and sends
 * disagree to a plain callback.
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

public class UserIdCardDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {


    private Context          mContext;
    NormalCallbackInterface disAgreeListener;
    UserIdCallback           agreeListener;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_IdCard)
    EditText edit_IdCard;


    public UserIdCardDialog(Context context, UserIdCallback agreeListener, NormalCallbackInterface disAgreeListener) {
        super(context);
        mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;
        // Back press and outside taps are both blocked, so the two buttons are the only way to
        // respond; the width is scaled by 0.8.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_user_id_card, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_agree, R.id.tv_disAgree})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both listeners are called without a null check, so the constructor must receive
            // non-null ones. Agree does not dismiss here, so the dialog stays shown after submit
            // returns. Trimming turns input such as " Li " into "Li" and whitespace-only input
            // into an empty string, which is passed on unchecked.
            case R.id.tv_agree:

                agreeListener.submit(edit_name.getText().toString().trim(), edit_IdCard.getText().toString().trim());

                break;
            // Dismiss runs before the callback, so the callback sees the dialog already closing.
            case R.id.tv_disAgree:
                dismiss();
                disAgreeListener.callback();
                break;
        }
    }

    public interface UserIdCallback {
        void submit(String name, String idCard);
    }
}
