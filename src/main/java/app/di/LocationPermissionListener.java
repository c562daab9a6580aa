/*
 * Reacts to the outcome of a Dexter multi-permission request. When the check ends it acts only if
 * some permission was denied for good, sending the stored activity to its settings page through
 * LocationUtils; granted or ordinarily denied results do nothing. A rationale callback just
 * continues the request, so the system prompt shows again with no explanation first.
 */
package app.di;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Dexter listener for a screen's runtime permissions (location, storage): the rationale case
 * asks again, and a permanent denial opens the app's settings page, where the user can grant it.
 */
public final class LocationPermissionListener implements MultiplePermissionsListener {
    public final Activity activity;

    public LocationPermissionListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first argument is not kept; settingsActivity is stored, and it is the one sent to
     * settings.
     */
    public LocationPermissionListener(Activity activity, Activity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            LocationUtils.openAppSettings(activity);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
