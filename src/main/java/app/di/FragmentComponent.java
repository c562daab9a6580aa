/*
 * Fragment-level component that implements the fragment injector and entry-point interfaces and
 * holds the activity-level AppComponent it was built from. Its one override forwards the
 * view-model factory request to that AppComponent. As a result, fragments get the same eight
 * view-model keys and a factory over the same parent components as their activity.
 */
package app.di;

import app.ui.account.MapEventListener;
import app.ui.account.AccountEvents;
import app.ui.account.AccountFragmentEntryPoint;
import app.ui.account.AlertReportInjector;
import app.ui.account.FragmentEntryPoint;
import app.ui.account.LoginFragmentInjector;
import app.ui.account.OtpFragmentInjector;
import app.ui.account.SignUpEntryPoints;
import app.ui.account.AlertFragmentEntryPoint;
import app.ui.account.DeviceFragmentEntryPoint;
import app.ui.account.HomeFragmentEntryPoint;
import app.ui.account.VehicleFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent implements AlertFragmentEntryPoint, DeviceFragmentEntryPoint, HomeFragmentEntryPoint,
        MapEventListener, AccountEvents,
        AccountFragmentEntryPoint, VehicleFragmentEntryPoint,
        AlertReportInjector, FragmentEntryPoint, LoginFragmentInjector, OtpFragmentInjector, SignUpEntryPoints,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent component;

    public FragmentComponent(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh factory in AppComponent; nothing is cached here.
        return component.getHiltInternalFactoryFactory();
    }
}
