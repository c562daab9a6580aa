package com.google.android.gms.location;

/** Stand-in for play-services-location's Priority constants. */
public final class Priority {
    /**
     * Only the high-accuracy constant is defined; the library also has balanced, low-power and
     * passive ones.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
