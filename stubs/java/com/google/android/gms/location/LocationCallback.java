package com.google.android.gms.location;

/** Stand-in for play-services-location's LocationCallback (see FusedLocationProviderClient here). */
public abstract class LocationCallback {
    /**
     * The library's callback also has onLocationAvailability, which this stub lacks.
     */
    public void onLocationResult(LocationResult result) {
    }
}
