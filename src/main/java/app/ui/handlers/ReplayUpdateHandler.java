/*
 * Routes a one-argument update by kind. Kind 1 passes the value on to a new ReplayHistoryCallback2
 * of kind 2. Any other kind treats the value as LiveData of the car marker and observes it, with
 * the activity as lifecycle owner.
 */
package app.ui.handlers;

import androidx.lifecycle.LiveData;

import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The replay car's updates, as ReplayResultHandler 1 registers them: kind 1 takes the seek position
 * (its time, address and speed, as ReplayHistoryCallback2 kind 2 shows them); kind 3 takes the car
 * marker's LiveData and titles the marker with the vehicle's name once it is drawn.
 */
public final class ReplayUpdateHandler extends Lambda implements Function1 {
    public final ReplayHistoryActivity activity;
    public final int kind;

    public ReplayUpdateHandler(ReplayHistoryActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 1) {
            new ReplayHistoryCallback2(activity, 2).invoke(obj);
        } else {
            ((LiveData<Marker>) obj).observe(activity, marker -> {
                if (marker != null && activity.vehicleData != null) marker.setTitle(activity.vehicleData.getVehicle_name());
            });
        }
        return Unit.INSTANCE;
    }
}
