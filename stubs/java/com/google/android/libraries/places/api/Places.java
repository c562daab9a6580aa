// Stand-in for the Places SDK's Places entry point (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Remembers that the SDK was initialised and with which key; there is no remote client behind it. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null || key == null) {
            throw new NullPointerException("context and key are required");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
