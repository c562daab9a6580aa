/*
 * Adapts a Kotlin function to the LocationCallback type the fused provider needs, so callers can
 * pass a lambda instead of writing a subclass.
 */
package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.functions.Function1;

/** Hands each batch of location updates to onResult. */
public final class LocationUpdateCallback extends LocationCallback {
    public final Function1<LocationResult, ?> onResult;

    public LocationUpdateCallback(Function1<LocationResult, ?> onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // The lambda's return value is ignored, and one batch may hold several fixes.
        this.onResult.invoke(locationResult);
    }
}
