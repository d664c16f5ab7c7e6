// Stand-in for AMap location (com.amap.api.location), not served by any registry: the result callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
