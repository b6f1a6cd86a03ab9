// Stand-in for the Baidu location SDK (com.baidu.location): one location fix.
package com.baidu.location;

public class BDLocation {

    /** Fix from the GPS receiver. */
    public static final int TypeGpsLocation = 61;
    /** Fix from the network (cell / Wi-Fi). */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private String province;
    private String city;
    private String district;
    private Address address = new Address(null);

    BDLocation(int locType, double latitude, double longitude, float radius) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    void setAddress(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = new Address(address);
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Baidu's city code; the platform's geocoder has no such code, so always null here. */
    public String getCityCode() {
        return null;
    }

    /** The administrative division code of the district; the platform's geocoder has none, so always null here. */
    public String getAdCode() {
        return null;
    }

    public Address getAddress() {
        return address;
    }
}
