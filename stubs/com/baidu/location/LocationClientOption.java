// Stand-in for the Baidu location SDK (com.baidu.location): how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** GPS and network. */
        Hight_Accuracy,
        /** Network only. */
        Battery_Saving,
        /** GPS only. */
        Device_Sensors
    }

    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean onceLocation;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "bd09ll", "gcj02" or "wgs84"/"bd09" style names; the coordinate system of the results. */
    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between reports; below 1000 a single report. */
    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** Asks for the POI list beside the address; the platform has none to give. */
    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    public boolean isLocationNotify() {
        return locationNotify;
    }

    /**
     * Stored but never read by LocationClient in this stub; in Baidu's client it makes valid GPS
     * fixes come once a second.
     */
    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public boolean isIgnoreKillProcess() {
        return ignoreKillProcess;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    /** Whether the SDK may report its own crashes; nothing is reported here. */
    public void SetIgnoreCacheException(boolean ignore) {
    }

    /** Whether simulated GPS fixes are let through; the platform decides here. */
    public void setEnableSimulateGps(boolean enable) {
    }

    /** How long cached Wi-Fi positions stay valid; the platform decides here. */
    public void setWifiCacheTimeOut(int timeout) {
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
