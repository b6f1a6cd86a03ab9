// Stand-in for the Baidu map SDK (com.baidu.mapapi): the address found for a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;
import java.util.List;

public class ReverseGeoCodeResult {

    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    /** null when no address was found. */
    public String getAddress() {
        return address;
    }

    /** POIs near the point; the platform's geocoder gives none. */
    public List<PoiInfo> getPoiList() {
        return Collections.emptyList();
    }
}
