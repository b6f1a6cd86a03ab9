// Stand-in for the Baidu map SDK (com.baidu.mapapi): what a point-to-address search asks for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    /** Radius of the POI search; the platform's geocoder finds no POIs. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
