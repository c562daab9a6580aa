/*
 * Checks whether device location is switched on and opens the calling app's details page in system
 * settings. isLocationEnabled returns false, rather than failing, when the location service is
 * unavailable.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

/** Location switch and the app's settings page (for permissions denied for good). */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    /** Same as {@link #isLocationEnabled}. */
    public static boolean isEnabled(Context context) {
        return isLocationEnabled(context);
    }

    public static void openAppSettings(Activity activity) {
        // Uri.fromParts gives "package:" followed by the package name, which tells the details
        // screen which app to show; startActivity is not guarded here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
