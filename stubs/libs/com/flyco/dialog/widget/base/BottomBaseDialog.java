// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a BaseDialog whose
// content sits full-width at the bottom of the screen.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomBaseDialog<T extends BaseDialog<T>> extends BaseDialog<T> {
    public BottomBaseDialog(Context context) {
        super(context);
        mWidthScale = 1;
        mGravity = Gravity.BOTTOM;
    }
}
