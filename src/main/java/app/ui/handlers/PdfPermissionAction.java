/*
 * When invoked with no arguments, sets the stored marker's title to the stored start text and
 * returns Unit. All three values are fixed at construction.
 */
package app.ui.handlers;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: a replay stop's address request failed (ReplayHistoryResultCollector); the stop marker
 * keeps its title without an address.
 */
public final class PdfPermissionAction extends Lambda implements Function0 {
    public final int kind;
    public final Marker marker;
    public final String start;

    public PdfPermissionAction(int kind, Marker marker, String start) {
        super(0);
        this.kind = kind;
        this.marker = marker;
        this.start = start;
    }

    @Override
    public final Object invoke() {
        marker.setTitle(start);
        return Unit.INSTANCE;
    }
}
