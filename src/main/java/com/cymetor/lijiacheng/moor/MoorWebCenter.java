package com.cymetor.lijiacheng.moor;

import android.app.Activity;

import com.cymetor.lijiacheng.ui.web.MyWebActivity;

/**
 * Opens the customer service web chat (its url carries the goods card) in the app's web page.
 */
public class MoorWebCenter {

    public static void startActivity(Activity activity, String url) {
        MyWebActivity.startActivity(activity, url, null, "在线客服");
    }
}
