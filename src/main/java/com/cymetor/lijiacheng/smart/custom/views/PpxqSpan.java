/*
 * Shows span text fake-bold in a fixed color without an underline; onClick is empty, so taps on
 * the span have no effect.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PpxqSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#333333"));
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
