// Stand-in for the Alipay SDK PayTask (com.alipay.sdk), not served by any registry: billing is not rebuilt, so every
// payment answers unpaid, as a payment the user cancelled (resultStatus 6001), never the success status 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
