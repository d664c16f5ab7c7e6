// Stand-in for AMap location (com.amap.api.location), not served by any registry: a device stand-in. startLocation()
// reports once, on the main thread, the location that the system property amap.location gives
// ("lat,lng,province,city,district,address"; the optional property amap.adcode gives the area code), else a failure
// (error code 12, "no location source"). Listeners add up, as in the real client; stopping ends delivery.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            String spec = System.getProperty("amap.location");
            AMapLocation location = spec == null ? null : AMapLocation.parse(spec, System.getProperty("amap.adcode"));
            if (location == null) location = new AMapLocation(12, "no location source");
            for (AMapLocationListener l : new ArrayList<>(listeners)) {
                if (!started) break;
                l.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }
}
