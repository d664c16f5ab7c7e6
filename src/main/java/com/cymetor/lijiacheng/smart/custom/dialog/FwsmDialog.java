/*
 * A full-width bottom sheet that only shows a fixed layout. Its close icon dismisses the sheet,
 * and nothing is passed back to the caller.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class FwsmDialog extends BottomBaseDialog<ActionSheetDialog> {

    private Context mContext;


    public FwsmDialog(Context context) {
        super(context);
        this.mContext = context;
        // A scale of 1.0 makes the sheet span the whole screen width.
        widthScale(1.0f);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_fwsm, null);
        inflate.findViewById(R.id.imgV_close).setOnClickListener(v->dismiss());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
