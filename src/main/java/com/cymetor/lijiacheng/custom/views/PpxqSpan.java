/*
 * Clickable text span that does nothing on click and draws its text in the fixed colour #333333,
 * fake bold, without an underline.
 */
package com.cymetor.lijiacheng.custom.views;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PpxqSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#333333"));
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }
}
