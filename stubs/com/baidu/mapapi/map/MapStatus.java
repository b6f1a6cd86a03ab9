// Stand-in for the Baidu map SDK (com.baidu.mapapi): camera position of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    private MapStatus() {
    }

    public static final class Builder {

        /**
         * Target and zoom are dropped here; Baidu's builder keeps them in the status.
         */
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
