/*
 * A bottom sheet shows a fixed service-description layout at full screen width, and its close icon
 * dismisses it.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

/**
 * 商品详情-服务说明 弹框
 */
public class FwsmDialog extends BottomBaseDialog<ActionSheetDialog> {

    private Context mContext;

    public FwsmDialog(Context context) {
        super(context);
        mContext = context;
        widthScale(1f);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_fwsm, null);
        view.findViewById(R.id.imgV_close).setOnClickListener(view1 -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }
}
