/*
 * Gets a device position through the AMap location SDK and keeps the last good fix in MMKV.
 * startLocalService first tears down any earlier client, then builds a new one from
 * getDefaultOption. Its listener handles a fix with error code 0 in four steps: it posts event
 * 1009, copies the address and coordinates into a LocationEntity, stores that as fastjson JSON
 * under LOCATIONKEY, and stops the client. A failed or null result only stops the client.
 * getLocation reads the stored JSON back, and the static client reference means stopLocalService
 * acts on whichever client started last.
 */
package com.cymetor.lijiacheng.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.MyApplication;

public class GDLocationUtils {

    /**
     * MMKV key shared by saveLocation and getLocation; changing it makes fixes saved under the old
     * key unreadable through getLocation.
     */
    private static final String LOCATIONKEY = "location";

    /**
     * Static, so the listener callbacks and stopLocalService reach the same client; null means no
     * client is running.
     */
    private static AMapLocationClient mLocationClient = null;
    /**
     * Exists only while a client exists; stopLocalService clears it together with the client.
     */
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Holder idiom: INSTANCE is built when the JVM first initializes this nested class, on the
     * first getInstance call, and class initialization runs only once.
     */
    private static class LocationHolder {
        private static final GDLocationUtils INSTANCE = new GDLocationUtils();
    }

    public static GDLocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }


    /**
     * Each call creates a new client and overwrites the static reference. A second start while one
     * is running stops and destroys the earlier client first.
     */
    public void startLocalService() {
        // Releases a client left from an earlier call before the static reference is overwritten.
        stopLocalService();
        mLocationClient = new AMapLocationClient(MyApplication.getInstance().getApplicationContext());
        mLocationOption = getDefaultOption();
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(aMapLocation -> {
            // The option asks for repeated updates, so stopping inside this listener is what
            // limits each start to one handled result.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Posted before the entity is saved, so a receiver of event 1009 can't count
                    // on getLocation already returning this fix.
                    EventBusUtils.post(new EventBusUtils.EventMessage<>(1009, aMapLocation));
                    LocationEntity locationEntity = new LocationEntity();
                    locationEntity.setProName(aMapLocation.getProvince());
                    locationEntity.setCityName(aMapLocation.getCity());
                    locationEntity.setCityCode(aMapLocation.getCityCode());
                    locationEntity.setDistrictName(aMapLocation.getDistrict());
                    locationEntity.setStreetName(aMapLocation.getStreet());
                    locationEntity.setAdCode(aMapLocation.getAdCode());
                    locationEntity.setLatitude(aMapLocation.getLatitude());
                    locationEntity.setLongitude(aMapLocation.getLongitude());
                    // Overwrites any earlier saved fix; only results with error code 0 reach
                    // storage.
                    saveLocation(locationEntity);
                    stopLocalService();
                } else {
                    Log.i("location<<<failed", "定位失败" + "\n" + "错误码：" + aMapLocation.getErrorCode() + "\n"
                            + "错误信息:" + aMapLocation.getErrorInfo() + "\n"
                            + "错误描述:" + aMapLocation.getLocationDetail());
                    stopLocalService();
                }
            } else {
                stopLocalService();
            }
        });
        mLocationClient.startLocation();
        // Registered after startLocation; this listener posts each location it receives as event
        // 1009, with no null or error-code check and without saving or stopping.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1009, aMapLocation));

            }
        });
    }

    /**
     * Does nothing when no client exists, so calling it again after the listener has already
     * stopped the client has no further effect.
     */
    public void stopLocalService() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Builds a continuous-mode option: with setOnceLocation(false) the SDK keeps delivering fixes
     * every 2000 ms until the listener stops the client, and a network request gives up after
     * 30000 ms.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption defaultOption = new AMapLocationClientOption();
        defaultOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        defaultOption.setGpsFirst(false);
        defaultOption.setHttpTimeOut(30000);
        defaultOption.setInterval(2000);
        defaultOption.setNeedAddress(true);
        defaultOption.setOnceLocation(false);
        defaultOption.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol choice applies to every AMap client in the
        // process, not only to this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        defaultOption.setSensorEnable(false);
        defaultOption.setWifiScan(true);
        defaultOption.setLocationCacheEnable(true);
        defaultOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return defaultOption;
    }

    /**
     * Data holder for one saved fix. fastjson writes it through the getters and restores it
     * through the setters, so a field needs both to survive the MMKV round trip.
     */
    public static class LocationEntity {
        private String proName;
        //市
        private String cityName;
        private String cityCode;
        //区
        private String districtName;
        //街道
        private String streetName;
        /**
         * Filled from AMapLocation.getAdCode; the other string fields likewise come from the
         * matching AMapLocation getters.
         */
        private String adCode;
        private double longitude;
        private double latitude;

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        @Override
        public String toString() {
            return "GDLocationUtils.LocationEntity(proName=" + getProName() + ", cityName=" + getCityName() + ", cityCode=" + getCityCode() + ", districtName=" + getDistrictName() + ", streetName=" + getStreetName() + ", adCode=" + getAdCode() + ", longitude=" + getLongitude() + ", latitude=" + getLatitude() + ")";
        }

        public String getProName() {
            return this.proName;
        }

        public String getCityName() {
            return this.cityName;
        }

        public String getCityCode() {
            return this.cityCode;
        }

        public String getDistrictName() {
            return this.districtName;
        }

        public String getStreetName() {
            return this.streetName;
        }

        public String getAdCode() {
            return this.adCode;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public double getLatitude() {
            return this.latitude;
        }
    }

    /**
     * Returns the fix last saved by a successful start. Each call parses the MMKV string into a
     * new LocationEntity, so changing the returned object leaves the stored value untouched.
     */
    public static LocationEntity getLocation() {
        return JSON.parseObject(MMKV.defaultMMKV().decodeString(LOCATIONKEY), LocationEntity.class);
    }

    private void saveLocation(LocationEntity locationEntity) {
        MMKV.defaultMMKV().encode(LOCATIONKEY, JSON.toJSONString(locationEntity));
    }
}
