package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play's in-app update library (com.google.android.play:app-update), whose manager
 * talks to the Play Store app. This one is the Play Store's side kept in the process: by default it
 * answers that no update is available; only a test's own call (offerUpdate) makes one available.
 * Only the members the app calls.
 */
public final class AppUpdateManagerFactory {
    private static final AppUpdateManager STORE = new AppUpdateManager();

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        // Context is ignored, unlike the library's; all calls share one manager.
        return STORE;
    }

    /** A test's call: the store now offers a newer version, allowed as a flexible and immediate update. */
    public static void offerUpdate() {
        STORE.offer();
    }

    /** A test's call: the store offers nothing, as at the start. */
    public static void reset() {
        STORE.clear();
    }
}
