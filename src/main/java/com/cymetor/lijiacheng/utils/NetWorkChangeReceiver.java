/*
 * Logs network broadcasts and changes nothing else. A Wi-Fi state change logs the raw state
 * number. A connectivity change logs whether a Wi-Fi or mobile network came up, or that a network
 * went down.
 */
package com.cymetor.lijiacheng.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
            // Defaults to 0 when the extra is missing, so a missing value logs the same as state
            // 0.
            int wifiState = intent.getIntExtra("wifi_state", 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // A connectivity broadcast without this extra stops processing here.
            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
            if (networkInfo == null) {
                return;
            } else {
                // A connected, available network is logged only for Wi-Fi or mobile. Any other
                // state, or an unavailable network, is logged as a disconnect whatever its type.
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(networkInfo.getType()) + "连上");
                    }
                } else {
                    // For types other than Wi-Fi and mobile the label is empty, so the log line
                    // holds only the disconnect text.
                    Log.i("TAG", getConnectionType(networkInfo.getType()) + "断开");
                }
            }
        }
    }

    /**
     * <p>
     * ConnectivityManager.TYPE_MOBILE     3G网络数据
     * ConnectivityManager.TYPE_WIFI       WIFI网络
     * </p>
     */
    private String getConnectionType(int type) {
        // Stays empty for any type other than TYPE_MOBILE and TYPE_WIFI.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
