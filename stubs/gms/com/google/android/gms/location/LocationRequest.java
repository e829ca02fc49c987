/*
 * Stand-in for Google Play services location (a device service that cannot run here): only the
 * members the app calls, fed by Android's own LocationManager.
 */
package com.google.android.gms.location;

/** A request for location updates; the stand-in asks for every fix. */
public class LocationRequest {
}
