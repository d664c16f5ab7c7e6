/*
 * Shows clickable text in the paint's link color without an underline; onClick does nothing, so
 * only the look changes.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineCllikcSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
