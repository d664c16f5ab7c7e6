// Stand-in for MobSDK (com.mob), not served by any registry: no service is contacted, so the
// privacy-policy answer is accepted and completion reported on the main thread. Only the member this app calls.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}
