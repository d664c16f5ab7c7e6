package com.cymetor.lijiacheng.custom.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The app's load-more footer: the classic footer with small grey text. Its texts are the shared
 * static REFRESH_FOOTER_* fields, which the app sets before the first footer is made.
 */
public class MyClassicsFooter extends ClassicsFooter {

    public MyClassicsFooter(Context context) {
        this(context, null);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setTextSize(12);
        mTitleText.setTextColor(Color.parseColor("#999999"));
    }
}
