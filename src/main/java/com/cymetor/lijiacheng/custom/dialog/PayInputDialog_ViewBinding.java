/*
 * Binds PayInputDialog's single payInputView field from the dialog's view tree and clears it on
 * unbind; a second unbind throws.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PayInputDialog_ViewBinding implements Unbinder {
    private PayInputDialog target;

    public PayInputDialog_ViewBinding(PayInputDialog target) {
        // Searches from the window's decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PayInputDialog_ViewBinding(PayInputDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a PayInputView.
        target.payInputView = Utils.findRequiredViewAsType(source, R.id.payInputView, "field 'payInputView'", PayInputView.class);
    }

    @Override
    public void unbind() {
        PayInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payInputView = null;
    }
}
