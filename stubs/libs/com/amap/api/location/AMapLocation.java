// Stand-in for AMap location (com.amap.api.location), not served by any registry: one location result as the
// stand-in client reports it. Only the getters this app calls.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private double latitude;
    private double longitude;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String adCode = "";
    /**
     * Never assigned, so getCityCode always gives an empty string in this stub, unlike AMap, which
     * reports the city's code.
     */
    private String cityCode = "";

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** Parses "lat,lng,province,city,district,address" (the address may hold commas); null if malformed. */
    static AMapLocation parse(String spec, String adCode) {
        String[] p = spec.split(",", 6);
        if (p.length < 6) return null;
        AMapLocation l = new AMapLocation(0, "success");
        try {
            l.latitude = Double.parseDouble(p[0].trim());
            l.longitude = Double.parseDouble(p[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        l.province = p[2].trim();
        l.city = p[3].trim();
        l.district = p[4].trim();
        l.street = p[5].trim();
        if (adCode != null) l.adCode = adCode.trim();
        return l;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getLocationDetail() { return errorCode == 0 ? "" : "system property amap.location is not set or malformed"; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAdCode() { return adCode; }
    public String getCityCode() { return cityCode; }
}
