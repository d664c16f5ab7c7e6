/*
 * WebView that records the latest vertical scroll offset on each scroll change, then passes the
 * change on to WebView.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ItemWebView extends WebView {
    private float oldX;
    public float oldY;
    /**
     * Top offset t from the most recent onScrollChanged; 0 until the first scroll.
     */
    private int scrollY;

    public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ItemWebView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        this.scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
