/*
 * Asks for a reason in a dialog. When tv_ok is tapped, it passes the trimmed text to
 * NormalStringInterface.click and then closes; tv_chanel closes without calling back.
 * ButterKnife.bind in onCreateView fills edit_reason and routes both buttons to onClick.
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
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;

public class ZhuXiaoDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.edit_reason)
    EditText edit_reason;
    NormalStringInterface normalCallbackInterface;

    public ZhuXiaoDialog(Context context, NormalStringInterface edit) {
        super(context);
        this.mContext = context;
        this.normalCallbackInterface = edit;
    }

    @Override
    public View onCreateView() {
        // Width scale 0.8 is applied here each time the content view is created, not in the
        // constructor.
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.dialog_zhuxiao, null);
        ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    @OnClick({R.id.tv_chanel,R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chanel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Blank input such as '   ' trims to '', and that empty value is passed on as ''.
                String resaon=edit_reason.getText().toString().trim();
                if (resaon==null||resaon.isEmpty()){
                    resaon="";
                }
                // The interface given to the constructor must be non-null, because it is called
                // without a check; it runs before dismiss.
                normalCallbackInterface.click(resaon);
                dismiss();
                break;
        }
    }
}
