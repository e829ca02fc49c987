/*
 * Stand-in for Google Play services location (a device service that cannot run here): only the
 * members the app calls, fed by Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** The location API and its fused provider, here the GPS and network providers of LocationManager. */
public class LocationServices {

    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static class FusedLocationProviderApi {

        private final Map<LocationListener, android.location.LocationListener> forwards = new HashMap<>();

        /** Registers with the GPS and network providers; each fix goes to the listener. */
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            android.location.LocationListener forward = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            forwards.put(listener, forward);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, forward, Looper.getMainLooper());
                }
            }
        }

        /** Stops the fixes that requestLocationUpdates sends to this listener. */
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = forwards.remove(listener);
            if (forward != null) {
                ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
            }
        }
    }
}
