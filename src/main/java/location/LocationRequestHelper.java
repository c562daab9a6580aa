/*
 * Wraps one activity's fused location client. The client is created once in the constructor, and
 * startLocationUpdates hands it the request and callback that the caller assigned beforehand.
 * Either location permission is enough; with neither, the call returns without doing anything.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Location updates of a screen from the fused location provider: the caller sets locationRequest
 * and locationCallback, then starts the updates. Without a location permission nothing is
 * requested; the screen asks for it and starts again on resume.
 */
public final class LocationRequestHelper {
    public final Activity activity;
    public final FusedLocationProviderClient client;
    /**
     * Both fields must be set before startLocationUpdates. They are read only during that call, so
     * later changes need another start.
     */
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;

    public LocationRequestHelper(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    public final void startLocationUpdates() {
        // Fine or coarse permission alone lets the request through; it is skipped only when both
        // are denied.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Passing the main looper delivers the callbacks on the main thread, so the callback may
        // touch views.
        this.client.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
    }
}
