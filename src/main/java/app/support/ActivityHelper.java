/*
 * Static helpers that finish a screen and start the Maps SDK. init has to run before bitmap
 * descriptors or markers are made, because the SDK's factories are set up there.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

/** Screen helpers of the live-track actions. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Closes the screen, back to the one that started it. */
    public static void closeScreen(Activity activity) {
        activity.finish();
    }

    /** Initializes the Maps SDK before the map tab draws its first markers. */
    public static void init(Context context) {
        MapsInitializer.initialize(context);
    }
}
