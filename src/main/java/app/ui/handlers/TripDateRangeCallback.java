/*
 * Applies a date range picked in TripListActivity's history dialog. It stores start and end as
 * both the displayed range and the download range, then asks the view model for the trip list over
 * that range. The third argument, a Boolean, is unboxed but does not affect anything that follows.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.geoline.tripList.TripListRequest;
import com.dorbedex.plus.ui.activity.TripListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TripDateRangeCallback extends Lambda implements Function3 {
    public final TripListActivity activity;

    public TripDateRangeCallback(TripListActivity tripListActivity) {
        super(3);
        this.activity = tripListActivity;
    }

    @Override // kotlinfunctions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String start = (String) obj;
        String end = (String) obj2;
        ((Boolean) obj3).booleanValue();
        // A null start or end throws here, before any activity field changes.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        TripListActivity tripListActivity = this.activity;
        tripListActivity.startDate = start;
        tripListActivity.endDate = end;
        tripListActivity.downloadStart = start;
        tripListActivity.downloadEnd = end;
        // startDate and endDate are read back from the activity after being set, so the request
        // uses exactly the range just stored.
        tripListActivity.getViewModel().getTripList(new TripListRequest(tripListActivity.deviceId, tripListActivity.startDate, tripListActivity.endDate, 0));
        return Unit.INSTANCE;
    }
}
