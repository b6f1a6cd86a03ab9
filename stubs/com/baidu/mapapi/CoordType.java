// Stand-in for the Baidu map SDK (com.baidu.mapapi): coordinate systems of the map.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
