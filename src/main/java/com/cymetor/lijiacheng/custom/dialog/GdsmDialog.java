/*
 * A bottom sheet shows a fixed regulations-description layout, and its close icon dismisses it.
 * Unlike FwsmDialog, it sets its full-width scale when the view is built rather than in the
 * constructor.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

/**
 * 商品详情-规定说明 弹框
 */
public class GdsmDialog extends BottomBaseDialog<ActionSheetDialog> {

    private Context mContext;

    public GdsmDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        View view = View.inflate(mContext, R.layout.dialog_gdsm, null);
        view.findViewById(R.id.imgV_close).setOnClickListener(view1 -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }
}
