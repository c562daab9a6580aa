/*
 * Two-argument callback bound to a VehicleDashboardFragment that forwards a lookup request to the
 * fragment's main view model. The mode chooses the request: mode 0 treats its arguments as a
 * LatLng and a TextView and asks for an address. Any other mode treats them as an IMEI string and
 * a TextView and asks for today's distance.
 */
package app.ui.account;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

public final class AddressAndDistanceLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final VehicleDashboardFragment owner;

    public AddressAndDistanceLoader(VehicleDashboardFragment owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts are unchecked, so a caller must pass argument types that match the mode or a
        // ClassCastException follows.
        switch (this.mode) {
            case 0:
                LatLng latLng = (LatLng) o;
                TextView textView = (TextView) o2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
                owner.getMainViewModel().getAddressV1(latLng, textView);
                return kotlin.Unit.INSTANCE;
            default: {
                String imei = (String) o;
                TextView textView2 = (TextView) o2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imei, "imei");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "textView");
                owner.getMainViewModel().getTodayDistance(imei, textView2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
