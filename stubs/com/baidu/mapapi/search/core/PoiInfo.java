// Stand-in for the Baidu map SDK (com.baidu.mapapi): a point of interest near a searched place.
package com.baidu.mapapi.search.core;

public class PoiInfo {

    /**
     * Only the name here; Baidu's PoiInfo also has address, city and location.
     */
    public String name;
}
