/*
 * A full-width bottom sheet that shows a fixed layout and closes through its close icon. Nothing
 * is passed back to the caller.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class GdsmDialog extends BottomBaseDialog<ActionSheetDialog> {

    private Context mContext;

    public GdsmDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        // The width scale is set during view creation rather than in the constructor, and it still
        // takes effect before the dialog is shown.
        widthScale(1.0f);
        View inflate = View.inflate(mContext, R.layout.dialog_gdsm, null);
        inflate.findViewById(R.id.imgV_close).setOnClickListener(v->dismiss());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
