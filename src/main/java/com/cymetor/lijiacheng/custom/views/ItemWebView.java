/*
 * A WebView that stores the latest vertical scroll offset in t on each scroll change, then passes
 * the change on to WebView. All three constructors pass straight through to WebView's.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ItemWebView extends WebView{
    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float oldY;
    private float oldX;
    private int t;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        this.t = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
