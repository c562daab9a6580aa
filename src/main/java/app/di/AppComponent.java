/*
 * Activity-level component that implements the many per-screen injector and entry-point interfaces
 * and keeps the singleton and retained components it was built with. It serves Hilt two things.
 * The first is the view-model factory, built by collecting one key per Hilt view model into a set
 * and pairing that set with a fresh view-model component builder. The second is fragment-component
 * builders that point back to this object. FragmentComponent reaches the same factory by calling
 * back into this class, so the key set built here governs fragments as well as activities.
 */
package app.di;

import app.listeners.ActivityEntryPoint;
import app.listeners.MainActivityComponent;
import app.ui.handlers.AddDeviceComponent;
import app.ui.handlers.AlertComponent;
import app.ui.handlers.AlertMapComponent;
import app.ui.handlers.AlertTypeComponent;
import app.ui.handlers.AllReportsComponent;
import app.ui.handlers.ChangePasswordComponent;
import app.ui.handlers.CustomTripMapComponent;
import app.ui.handlers.DashboardComponent;
import app.ui.handlers.DeviceIconComponent;
import app.ui.handlers.DeviceInfoComponent;
import app.ui.handlers.GeofenceListComponent;
import app.ui.handlers.LanguageComponent;
import app.ui.handlers.LiveTrackComponent;
import app.ui.handlers.LoginComponent;
import app.ui.handlers.MonitorComponent;
import app.ui.handlers.ReportComponent;
import app.ui.handlers.ReportMapComponent;
import app.ui.handlers.SplashComponent;
import app.ui.handlers.StoppageReportMapComponent;
import app.ui.handlers.SupportComponent;
import app.ui.handlers.TripListComponent;
import app.ui.handlers.TripMapComponent;
import app.ui.handlers.AccountClickListener;
import app.ui.handlers.CallbackMarker;
import app.ui.handlers.ListenerMarker;
import app.ui.handlers.ReportMarker;
import app.ui.handlers.ReportTag;
import app.ui.handlers.VehicleMapInitializer;
import app.ui.handlers.AccountActivityInjector;
import app.ui.handlers.AlertActivityInjector;
import app.ui.handlers.BatteryActivityInjector;
import app.ui.handlers.DashboardActivityInjector;
import app.ui.handlers.DeviceActivityInjector;
import app.ui.handlers.DistanceActivityInjector;
import app.ui.handlers.DriverActivityInjector;
import app.ui.handlers.FuelActivityInjector;
import app.ui.handlers.GeofenceActivityInjector;
import app.ui.handlers.GeolineActivityInjector;
import app.ui.handlers.HistoryActivityInjector;
import app.ui.handlers.IdleActivityInjector;
import app.ui.handlers.LiveActivityInjector;
import app.ui.handlers.LocationActivityInjector;
import app.ui.handlers.MapActivityInjector;
import app.ui.handlers.NotificationActivityInjector;
import app.ui.handlers.OverspeedActivityInjector;
import app.ui.handlers.ParkingActivityInjector;
import app.ui.handlers.PlaybackActivityInjector;
import app.ui.handlers.ProfileActivityInjector;
import app.ui.handlers.ReportActivityInjector;
import app.ui.handlers.RouteActivityInjector;
import app.ui.handlers.SettingActivityInjector;
import app.ui.handlers.StopActivityInjector;
import app.ui.handlers.TripActivityInjector;
import app.ui.handlers.VehicleActivityInjector;
import app.ui.handlers.ViewerActivityInjector;
import app.ui.handlers.WebActivityInjector;

import com.dorbedex.plus.ui.viewmodels.GeofenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.GeolineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The class body overrides just two methods, so every interface in this list is satisfied without
 * any per-screen code in this class.
 */
public final class AppComponent implements ActivityEntryPoint, AccountActivityInjector, AlertActivityInjector,
        BatteryActivityInjector, DashboardActivityInjector, DeviceActivityInjector, DistanceActivityInjector,
        DriverActivityInjector, FuelActivityInjector, GeofenceActivityInjector, GeolineActivityInjector,
        HistoryActivityInjector, IdleActivityInjector, LiveActivityInjector, LocationActivityInjector,
        MapActivityInjector, NotificationActivityInjector, OverspeedActivityInjector, ParkingActivityInjector,
        PlaybackActivityInjector, ProfileActivityInjector, ReportActivityInjector, RouteActivityInjector,
        SettingActivityInjector, StopActivityInjector, TripActivityInjector, VehicleActivityInjector,
        ViewerActivityInjector, WebActivityInjector,
        MainActivityComponent, AddDeviceComponent, AlertComponent, AlertMapComponent, AlertTypeComponent, AllReportsComponent, ChangePasswordComponent, CustomTripMapComponent, DashboardComponent, DeviceIconComponent, DeviceInfoComponent, GeofenceListComponent, LanguageComponent, LiveTrackComponent, LoginComponent, MonitorComponent, ReportComponent, ReportMapComponent, SplashComponent, StoppageReportMapComponent, SupportComponent, TripListComponent, TripMapComponent,
        VehicleMapInitializer, AccountClickListener, ReportMarker, ListenerMarker, CallbackMarker, ReportTag,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Self reference handed to fragment builders, so each fragment component points back to this
    // instance.
    public final AppComponent self = this;
    // Passed on to each view-model builder rather than used directly here.
    public final ActivityComponent activityComponent;
    public final SingletonComponent singletonComponent;

    // Both parent components arrive already built, and this constructor creates nothing itself.
    public AppComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    // Builds the view model factory from the view model keys and the view model component builder
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each provide() call returns the key for one Hilt view model, and all of them end up in
        // the one set built below.
        String geofence = GeofenceViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        String geoline = GeolineViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        String login = LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        String map = MainViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        String report = ReportPdfViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        String report2 = ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide();
        // The last two keys go through a small array and are copied in below, after the first six.
        String[] strings = new String[]{
                SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                TokenViewModel_HiltModules_KeyModule_ProvideFactory.provide()
        };
        // The array length 8 must match the number of keys; adding a
        // view model means updating all three.
        Object[] keys = new Object[8];
        // Slots 0 to 5 take the first six keys, in the same order as the entries in
        // ViewModelComponent's map.
        keys[0] = geofence;
        keys[1] = geoline;
        keys[2] = login;
        keys[3] = map;
        keys[4] = report;
        keys[5] = report2;
        // With source position 0, destination 6 and length 2, strings[0] and strings[1] land in
        // keys[6] and keys[7], so all eight slots are filled.
        System.arraycopy(strings, 0, keys, 6, 2);
        // A HashSet drops duplicates and keeps no order, so two view models returning the same key
        // would leave seven entries.
        Set keySet = new HashSet(Arrays.asList(keys));
        ActivityComponent activityComponent = this.activityComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        // A new builder on each call, so every returned factory has its own builder over the same
        // two parent components.
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonComponent, activityComponent);
        // A new factory object comes back on every call, and nothing is cached in this component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelCBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment gets its own builder, which keeps a reference to this activity-level
        // component.
        return new FragmentCBuilder(self);
    }
}
