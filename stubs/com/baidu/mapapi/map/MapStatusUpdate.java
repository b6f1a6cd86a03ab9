// Stand-in for the Baidu map SDK (com.baidu.mapapi): a camera move for BaiduMap.animateMapStatus.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    MapStatusUpdate() {
    }
}
