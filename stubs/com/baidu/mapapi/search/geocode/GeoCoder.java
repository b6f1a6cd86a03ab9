// Stand-in for the Baidu map SDK (com.baidu.mapapi): point-to-address search through the platform's Geocoder.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.util.List;

/**
 * reverseGeoCode asks the platform's Geocoder (with the context given to SDKInitializer) off the
 * main thread and reports on the main thread; without a geocoder or an answer the result has no
 * address.
 */
public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        Context context = SDKInitializer.getContext();
        if (option == null || option.location == null) {
            return false;
        }
        double lat = option.location.latitude;
        double lng = option.location.longitude;
        new Thread(() -> {
            String address = null;
            try {
                if (context != null && Geocoder.isPresent()) {
                    List<Address> found = new Geocoder(context).getFromLocation(lat, lng, 1);
                    // Only the first address line is kept here; Baidu's reverse result also lists
                    // nearby points of interest.
                    if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                        address = found.get(0).getAddressLine(0);
                    }
                }
            } catch (Exception ignored) {
                // no address: reported as such
            }
            ReverseGeoCodeResult result = new ReverseGeoCodeResult(address);
            mainHandler.post(() -> {
                OnGetGeoCoderResultListener current = listener;
                if (current != null) {
                    current.onGetReverseGeoCodeResult(result);
                }
            });
        }, "GeoCoder").start();
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
