package app.di;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Dexter listener of the location (login) and storage (trip list) permission requests: the request
 * goes on without a rationale, and a permanent denial sends the user to the app's settings.
 */
public final class LocationPermissionListener implements MultiplePermissionsListener {
    public final Activity activity;

    public LocationPermissionListener(Activity activity) {
        this.activity = activity;
    }

    public LocationPermissionListener(Activity activity, Activity host) {
        this(activity);
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            LocationUtils.openAppSettings(this.activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
