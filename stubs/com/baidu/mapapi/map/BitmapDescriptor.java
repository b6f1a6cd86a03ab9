// Stand-in for the Baidu map SDK (com.baidu.mapapi): an image for a marker (the plain map view draws none).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }

    /**
     * Does nothing here; Baidu's recycle frees the image.
     */
    public void recycle() {
    }
}
