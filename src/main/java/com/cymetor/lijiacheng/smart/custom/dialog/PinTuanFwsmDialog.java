/*
 * Full-width bottom dialog that shows a fixed service description layout. Its close icon is the
 * only item that dismisses it, and setUiBeforShow has nothing to prepare.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

/**
 * 拼团服务说明弹窗
 */

public class PinTuanFwsmDialog extends BottomBaseDialog<ActionSheetDialog> {
    private Context mContext;

    public PinTuanFwsmDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        // A scale of 1.0 stretches the sheet across the whole width, and it is set before the
        // layout is inflated.
        widthScale(1.0f);
        View view = View.inflate(mContext, R.layout.dialog_pintuan_fwsm, null);
        view.findViewById(R.id.imgV_close).setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }
}
