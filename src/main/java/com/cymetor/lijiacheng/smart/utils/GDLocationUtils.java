/*
 * Runs an AMap location request, forwards each fix over the event bus, and keeps the last good
 * address in MMKV as JSON. startLocalService first tears down any earlier client, then builds a
 * new one with the options from getDefaultOption, attaches a listener and starts it.
 * stopLocalService destroys the client and clears both fields. A successful fix is posted as event
 * 1009, copied into a LocationEntity and saved, and then the client is stopped. getLocation reads
 * the saved copy back without needing a running client.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.utils.EventBusUtils;

public class GDLocationUtils {

    /**
     * Null whenever no client is running; startLocalService and stopLocalService use it to decide
     * whether there is a client to tear down.
     */
    private static AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Lazy singleton through the holder class: the instance is created on the first call, under
     * the JVM's class-initialisation lock.
     */
    public static GDLocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }

    private static class LocationHolder {
        private static final GDLocationUtils INSTANCE = new GDLocationUtils();
    }


    //开始定位
    public void startLocalService() {
        // Destroys any client left from an earlier call first, so repeated starts do not leave two
        // clients running at once.
        stopLocalService();
        mLocationClient = new AMapLocationClient(MyApplication.getInstance().getApplicationContext());
        //初始化定位参数
        mLocationOption = getDefaultOption();
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        AMapLocationListener mAMapLocationListener = location -> {
            // A null result, a failed fix and a successful fix all end by stopping the client, so
            // a run ends after its first result reaches this listener.
            if (null != location) {
                // Error code 0 means the SDK produced a usable fix; any other code goes to the log
                // branch with the SDK's error info and detail.
                if (location.getErrorCode() == 0) {
                    // Subscribers receive the raw AMapLocation under code 1009 before the trimmed
                    // copy is stored.
                    EventBusUtils.post(new EventBusUtils.EventMessage<>(1009, location));
                    // Only address parts and coordinates are kept; the address fields can be
                    // filled because getDefaultOption asks for reverse-geocoded address data.
                    LocationEntity entity = new LocationEntity();
                    entity.setProName(location.getProvince());
                    entity.setCityName(location.getCity());
                    entity.setCityCode(location.getCityCode());
                    entity.setDistrictName(location.getDistrict());
                    entity.setStreetName(location.getStreet());
                    entity.setAdCode(location.getAdCode());
                    entity.setLatitude(location.getLatitude());
                    entity.setLongitude(location.getLongitude());
                    saveLocation(entity);
                    stopLocalService();
                }else {
                    Log.i("location<<<failed","定位失败"+"\n"+"错误码："+location.getErrorCode()+"\n"+"错误信息:"+location.getErrorInfo()+"\n"+"错误描述:"+location.getLocationDetail());
                    stopLocalService();
                }
            }else {
                stopLocalService();
            }
        };
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationClient.startLocation();
        //定位开始后替换监听，之后的定位结果只转发
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1009, aMapLocation));
            }
        });
    }

    //停止定位
    public void stopLocalService() {
        // The null check makes this do nothing when no client exists, so calling it twice or
        // before any start has no effect.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            //关闭client定位服务
            mLocationClient.stopLocation();
            // Clearing both fields marks the run as finished; the next startLocalService builds
            // fresh ones.
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    //默认定位参数
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy mode: a fix every 2000 ms since single-shot is off, a 30000 ms
        // network timeout, address data included, GPS not forced first, Wi-Fi scanning and cached
        // positions enabled.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);// GPS优先
        mOption.setHttpTimeOut(30000);//网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is a static setter, so the HTTP choice is not tied to this option
        // object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Snapshot persisted by saveLocation; fastjson writes it through the getters and rebuilds it
     * through the setters and the default constructor, so each field needs both for getLocation to
     * get it back.
     */
    public static class LocationEntity {
        private String proName;
        private String cityName;
        private String cityCode;
        private String districtName;
        private String streetName;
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
            return "GDLocationUtils.LocationEntity(proName=" + this.getProName() + ", cityName=" + this.getCityName() + ", cityCode=" + this.getCityCode() + ", districtName=" + this.getDistrictName() + ", streetName=" + this.getStreetName() + ", adCode=" + this.getAdCode() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ")";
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
     * MMKV key holding the single saved location; each save overwrites the previous one.
     */
    private final static String LOCATIONKEY = "location";

    /**
     * Parses the JSON written by saveLocation from the default MMKV instance, so the result
     * reflects only the last successful fix.
     */
    public static LocationEntity getLocation() {
        return JSON.parseObject(MMKV.defaultMMKV().decodeString(LOCATIONKEY), LocationEntity.class);
    }

    private void saveLocation(LocationEntity locationEntity) {
        MMKV.defaultMMKV().encode(LOCATIONKEY, JSON.toJSONString(locationEntity));
    }

}
