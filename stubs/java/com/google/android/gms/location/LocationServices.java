package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for play-services-location's entry point (see FusedLocationProviderClient here). */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
