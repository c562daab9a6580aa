package app.di;

import app.ui.account.MapEventListener;
import app.ui.account.AccountEvents;
import app.ui.account.AccountFragmentEntryPoint;
import app.ui.account.AlertFragmentEntryPoint;
import app.ui.account.DeviceFragmentEntryPoint;
import app.ui.account.HomeFragmentEntryPoint;
import app.ui.account.VehicleFragmentEntryPoint;

/**
 * Fragment component that hands injection for the listed fragments to its owning AppComponent.
 */
public final class FragmentComponent implements AlertFragmentEntryPoint, DeviceFragmentEntryPoint, HomeFragmentEntryPoint,
        MapEventListener, AccountEvents,
        AccountFragmentEntryPoint, VehicleFragmentEntryPoint, L5.b_2, O5.a {
    public final AppComponent component;

    public FragmentComponent(AppComponent appComponent) {
        this.component = appComponent;
    }
}
