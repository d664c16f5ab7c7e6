/*
 * Clickable text span that does nothing on click and draws its text in the paint's link colour
 * without an underline.
 */
package com.cymetor.lijiacheng.custom.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineCllikcSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
