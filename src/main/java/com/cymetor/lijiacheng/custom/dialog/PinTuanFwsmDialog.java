/*
 * A full-width bottom sheet that only shows the dialog_pintuan_fwsm layout and closes when its
 * close icon is tapped; it takes no listener and returns no result.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class PinTuanFwsmDialog extends BottomBaseDialog<ActionSheetDialog> {
    private Context mContext;
    public PinTuanFwsmDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView() {
        // A width scale of 1f makes the sheet span the full screen width.
        widthScale(1f);
        View view=View.inflate(mContext, R.layout.dialog_pintuan_fwsm,null);
        view.findViewById(R.id.imgV_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }
}
