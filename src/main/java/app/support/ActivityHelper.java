package app.support;

import android.app.Activity;

/** Screen helpers of the live-track actions. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Closes the screen, back to the one that started it. */
    public static void closeScreen(Activity activity) {
        activity.finish();
    }
}
