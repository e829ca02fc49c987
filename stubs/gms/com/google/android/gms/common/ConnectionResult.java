/*
 * Stand-in for Google Play services location (a device service that cannot run here): only the
 * members the app calls, fed by Android's own LocationManager.
 */
package com.google.android.gms.common;

/** Why a connection to the services failed. */
public class ConnectionResult {
}
