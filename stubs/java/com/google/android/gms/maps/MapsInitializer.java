package com.google.android.gms.maps;

import android.content.Context;

/** Stand-in for play-services-maps' MapsInitializer: there is no renderer to load, so it always succeeds. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0, ConnectionResult.SUCCESS. */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return 0;
    }
}
