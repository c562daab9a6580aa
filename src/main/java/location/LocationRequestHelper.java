package location;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Requests location updates for a screen: the caller sets the request and the callback, then
 * starts the updates (again on each resume). Without a location permission nothing is requested.
 */
public final class LocationRequestHelper {
    public final Activity activity;
    public final FusedLocationProviderClient client;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;

    public LocationRequestHelper(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    public final void startLocationUpdates() {
        if (locationRequest == null || locationCallback == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }
}
