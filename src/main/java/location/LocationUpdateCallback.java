package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.functions.Function1;

/** Location updates callback that hands each result to the given function. */
public final class LocationUpdateCallback extends LocationCallback {
    public final Function1<LocationResult, ?> onResult;

    public LocationUpdateCallback(Function1<LocationResult, ?> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        onResult.invoke(locationResult);
    }
}
