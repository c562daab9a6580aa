/*
 * Fills a replay stop marker's title from an address lookup once it succeeds. invoke casts the
 * result's data to the address response and keeps the longest formatted address. The title becomes
 * start plus that address. Only a strictly longer address replaces the current one, so of equal
 * lengths the first wins. With no response or no results, the title is start alone.
 */
package app.support;

import com.dorbedex.plus.domain.dto.address.OlaAddResponse;
import com.dorbedex.plus.network.NetworkResult;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Success of a replay stop's address request (ReplayHistoryResultCollector): the stop marker's
 * title, which ends with "Address : ", gets the longest address of the answer.
 */
public final class ResultCallback extends Lambda implements Function0 {
    public final Marker marker;
    public final String start;
    public final NetworkResult result;
    public final int kind;

    public ResultCallback(Marker marker, String start, NetworkResult result, int kind) {
        super(0);
        this.marker = marker;
        this.start = start;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OlaAddResponse response = (OlaAddResponse) result.data;
        String address = "";
        if (response != null && response.getResults() != null) {
            for (OlaAddResponse.Result item : response.getResults()) {
                // Example: "A St" then "12 B Road" keeps the second, at 9 characters against 4.
                if (item.getFormatted_address().length() > address.length()) address = item.getFormatted_address();
            }
        }
        marker.setTitle(start + address);
        return Unit.INSTANCE;
    }
}
