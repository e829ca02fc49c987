/*
 * Stand-in for Google Play services location (a device service that cannot run here): only the
 * members the app calls, fed by Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

/** Receives each location fix. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
