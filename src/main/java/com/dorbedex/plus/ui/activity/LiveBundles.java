/*
 * Constant holder only; the private constructor means no instances are made.
 */
package com.dorbedex.plus.ui.activity;

/** Intent extra keys of the live-track screen. */
public final class LiveBundles {
    /** The Bundle (with "deviceID") that the vehicle settings screen is started with. */
    public static final String KEY_DATA = "key_data";

    private LiveBundles() {
    }
}
