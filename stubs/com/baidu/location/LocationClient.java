// Stand-in for the Baidu location SDK (com.baidu.location): locates through the platform's LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() hands the registered listeners what the platform's LocationManager knows: its latest
 * fix at once, then the fixes it reports (one, or one per scan span when the option asks for
 * repeats) until stop(). Without a location permission or an enabled provider nothing is
 * reported. Listeners are called on the main thread; with setIsNeedAddress(true) the platform's
 * Geocoder fills in province, city, district and address where it can.
 */
public final class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (isSingle()) {
                stop();
            }
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** The user's consent to the location privacy terms, which the app gives before locating. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * When a lookup fails, this stub never calls a listener, while Baidu's client reports the
     * failure as a BDLocation with an error locType. App code that waits for a callback on failure
     * gets none here.
     */
    public void start() {
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        started = true;
        List<String> providers = providers(manager);
        Location last = null;
        for (String provider : providers) {
            try {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                    last = candidate;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission for it / no such provider: nothing from it
            }
        }
        if (last != null) {
            deliver(last);
            if (isSingle()) {
                started = false;
                return;
            }
        }
        long interval = isSingle() ? 0 : option.getScanSpan();
        for (String provider : providers) {
            try {
                manager.requestLocationUpdates(provider, interval, 0f, platformListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission for it / no such provider: nothing from it
            }
        }
    }

    public void stop() {
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(platformListener);
        }
    }

    private boolean isSingle() {
        return option.isOnceLocation() || option.getScanSpan() < 1000;
    }

    private List<String> providers(LocationManager manager) {
        List<String> wanted = new ArrayList<>();
        LocationClientOption.LocationMode mode = option.getLocationMode();
        if (option.isOpenGps() || mode == LocationClientOption.LocationMode.Device_Sensors) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != LocationClientOption.LocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : wanted) {
            if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    private void deliver(Location fix) {
        int type = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        double[] point = CoordinateConverter.convert(fix.getLatitude(), fix.getLongitude(), option.getCoorType());
        BDLocation location = new BDLocation(type, point[0], point[1], fix.getAccuracy());
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            mainHandler.post(() -> notifyListeners(location));
            return;
        }
        // Geocoder blocks on the network: look the address up off the main thread
        new Thread(() -> {
            try {
                List<android.location.Address> found = new Geocoder(context)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    String city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                    location.setAddress(a.getAdminArea(), city, a.getSubLocality(),
                            a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (Exception ignored) {
                // no address: the fix is reported without one
            }
            mainHandler.post(() -> notifyListeners(location));
        }, "LocationClient-geocoder").start();
    }

    private void notifyListeners(BDLocation location) {
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
