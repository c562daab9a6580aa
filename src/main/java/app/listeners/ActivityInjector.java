/*
 * Runs a once-per-activity setup step when AndroidX reports that an activity's context is
 * available. The index given at construction is matched against 0 to 28, and each of those values
 * expects one activity class in target. For those indexes the target is cast, a boolean flag on it
 * is checked and then set, and the object from generatedComponent() is cast to a matching type and
 * dereferenced. Any other index runs the AppCompat delegate setup and reads saved state under the
 * "androidx:appcompat" key. An activity paired with the wrong index fails with ClassCastException
 * on the first callback, not at construction.
 */
package app.listeners;

import app.ui.handlers.AccountClickListener;
import app.ui.handlers.AddDeviceComponent;
import app.ui.handlers.AlertComponent;
import app.ui.handlers.AlertMapComponent;
import app.ui.handlers.AlertTypeComponent;
import app.ui.handlers.AllReportsComponent;
import app.ui.handlers.CallbackMarker;
import app.ui.handlers.ChangePasswordComponent;
import app.ui.handlers.CustomTripMapComponent;
import app.ui.handlers.DashboardComponent;
import app.ui.handlers.DeviceIconComponent;
import app.ui.handlers.DeviceInfoComponent;
import app.ui.handlers.GeofenceListComponent;
import app.ui.handlers.ActivityInjectionBase;
import app.ui.handlers.LanguageComponent;
import app.ui.handlers.ListenerMarker;
import app.ui.handlers.LiveTrackComponent;
import app.ui.handlers.LoginComponent;
import app.ui.handlers.MonitorComponent;
import app.ui.handlers.ReportComponent;
import app.ui.handlers.ReportMapComponent;
import app.ui.handlers.ReportMarker;
import app.ui.handlers.ReportTag;
import app.ui.handlers.SplashComponent;
import app.ui.handlers.StoppageReportMapComponent;
import app.ui.handlers.SupportComponent;
import app.ui.handlers.TripListComponent;
import app.ui.handlers.TripMapComponent;
import app.ui.handlers.VehicleMapInitializer;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertMapActivity;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.ChangePasswordActivity;
import com.dorbedex.plus.ui.activity.CustomTripMapActivity;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;
import com.dorbedex.plus.ui.activity.DeviceInfoActivity;
import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.LanguageActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.dorbedex.plus.ui.activity.MonitorActivity;
import com.dorbedex.plus.ui.activity.NotificationActivity;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.activity.SplashActivity;
import com.dorbedex.plus.ui.activity.StoppageReportMapActivity;
import com.dorbedex.plus.ui.activity.SupportActivity;
import com.dorbedex.plus.ui.activity.TripListActivity;
import com.dorbedex.plus.ui.activity.TripMapActivity;
import com.dorbedex.plus.ui.activity.VPRActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.os.Bundle;

/**
 * Runs the one-time setup of an activity once its context is available;
 * the index selects which activity the target is.
 */
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Chooses the branch in onContextAvailable. Values 0 to 28 each pick one activity class. Any
     * other value, negative ones included, takes the delegate setup path, which does no cast.
     */
    public final int index;
    /**
     * Kept for the listener's lifetime and cast on every callback to the class its index expects.
     * Its flag field is what decides whether a branch does anything.
     */
    public final AppCompatActivity target;

    /**
     * Neither argument is checked here. A mismatched activity and index shows up only later, as a
     * ClassCastException inside onContextAvailable.
     */
    public ActivityInjector(AppCompatActivity activity, int i) {
        this.index = i;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Every numbered branch returns on both the flag-set and flag-clear paths, so no case
        // falls through into the next one or into the default setup.
        switch (this.index) {
            case 0:
                // Index 0 must be paired with a MainActivity. Any other activity throws
                // ClassCastException here, before the flag is read or written.
                MainActivity mainActivity = (MainActivity) this.target;
                // The flag lives on the activity, not on this listener. If two injectors ever
                // target the same activity, whichever callback runs first does the step, and the
                // later one finds the flag true and returns.
                if (!mainActivity.injected) {
                    // The flag is set before generatedComponent() is called. If that call or the
                    // cast that follows throws, the flag already reads true, and a repeated
                    // callback will not try the step again.
                    mainActivity.injected = true;
                    ((MainActivityComponent) mainActivity.generatedComponent()).getClass();
                    return;
                }
                // Reached when the flag was already true; the branch ends without touching the
                // component.
                return;
            case 1:
                // Indexes 1, 2 and 4 use a flag named componentInjected instead of injected. Apart
                // from the field name, the steps match index 0.
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) this.target;
                if (!addDeviceActivity.componentInjected) {
                    addDeviceActivity.componentInjected = true;
                    ((AddDeviceComponent) addDeviceActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                AlertActivity alertActivity = (AlertActivity) this.target;
                if (!alertActivity.componentInjected) {
                    alertActivity.componentInjected = true;
                    ((AlertComponent) alertActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                AlertMapActivity alertMapActivity = (AlertMapActivity) this.target;
                if (!alertMapActivity.injected) {
                    alertMapActivity.injected = true;
                    ((AlertMapComponent) alertMapActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 4:
                AlertTypeActivity alertTypeActivity = (AlertTypeActivity) this.target;
                if (!alertTypeActivity.componentInjected) {
                    alertTypeActivity.componentInjected = true;
                    ((AlertTypeComponent) alertTypeActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 5:
                AllReportsActivity allReportsActivity = (AllReportsActivity) this.target;
                if (!allReportsActivity.injected) {
                    allReportsActivity.injected = true;
                    ((AllReportsComponent) allReportsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                if (!changePasswordActivity.injected) {
                    changePasswordActivity.injected = true;
                    ((ChangePasswordComponent) changePasswordActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 7:
                CustomTripMapActivity customTripMapActivity = (CustomTripMapActivity) this.target;
                if (!customTripMapActivity.injected) {
                    customTripMapActivity.injected = true;
                    ((CustomTripMapComponent) customTripMapActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 8:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                if (!dashboardActivity.injected) {
                    dashboardActivity.injected = true;
                    ((DashboardComponent) dashboardActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 9:
                // Here the component is cast to VehicleMapInitializer. As in every branch, this
                // cast must match the runtime class of what generatedComponent() returns.
                // Otherwise ClassCastException is thrown after the flag has already been set.
                DeviceExpiryActivity deviceExpiryActivity = (DeviceExpiryActivity) this.target;
                if (!deviceExpiryActivity.injected) {
                    deviceExpiryActivity.injected = true;
                    ((VehicleMapInitializer) deviceExpiryActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 10:
                DeviceIconActivity deviceIconActivity = (DeviceIconActivity) this.target;
                if (!deviceIconActivity.injected) {
                    deviceIconActivity.injected = true;
                    ((DeviceIconComponent) deviceIconActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 11:
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) this.target;
                if (!deviceInfoActivity.injected) {
                    deviceInfoActivity.injected = true;
                    ((DeviceInfoComponent) deviceInfoActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 12:
                // Geofence uses the ActivityInjectionBase base for the flag and the component. The
                // cast to GeofenceActivity only checks the runtime type; the local is never used.
                ActivityInjectionBase geofenceBase = (ActivityInjectionBase) this.target;
                if (!geofenceBase.injected) {
                    geofenceBase.injected = true;
                    // The component cast runs before the GeofenceActivity check on the next line,
                    // so a wrong component type is the first failure reported. Both checks happen
                    // only after the flag is set to true.
                    AccountClickListener geofenceComponent = (AccountClickListener) geofenceBase.generatedComponent();
                    GeofenceActivity geofenceActivity = (GeofenceActivity) geofenceBase;
                    // Calling getClass() on a null reference throws NullPointerException. This
                    // line, like the chained getClass() calls in the other branches, therefore
                    // fails at once when generatedComponent() returns null.
                    geofenceComponent.getClass();
                    return;
                }
                return;
            case 13:
                GeofenceListActivity geofenceListActivity = (GeofenceListActivity) this.target;
                if (!geofenceListActivity.injected) {
                    geofenceListActivity.injected = true;
                    ((GeofenceListComponent) geofenceListActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 14:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                if (!languageActivity.injected) {
                    languageActivity.injected = true;
                    ((LanguageComponent) languageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 15:
                LiveTrackActivity liveTrackActivity = (LiveTrackActivity) this.target;
                // LiveTrackActivity keeps its once-only flag in a field named started. Any other
                // code that writes started also decides whether this branch runs its step.
                if (!liveTrackActivity.started) {
                    liveTrackActivity.started = true;
                    ((LiveTrackComponent) liveTrackActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 16:
                LoginActivity loginActivity = (LoginActivity) this.target;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    ((LoginComponent) loginActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 17:
                MonitorActivity monitorActivity = (MonitorActivity) this.target;
                if (!monitorActivity.injected) {
                    monitorActivity.injected = true;
                    ((MonitorComponent) monitorActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 18:
                // Indexes 18, 19 and 22 cast their components to ReportMarker, ListenerMarker and
                // CallbackMarker respectively. These pairings must stay in step with what each
                // activity's generatedComponent() returns.
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                if (!notificationActivity.injected) {
                    notificationActivity.injected = true;
                    ((ReportMarker) notificationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 19:
                ReplayHistoryActivity replayHistoryActivity = (ReplayHistoryActivity) this.target;
                if (!replayHistoryActivity.injected) {
                    replayHistoryActivity.injected = true;
                    ((ListenerMarker) replayHistoryActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 20:
                ReportActivity reportActivity = (ReportActivity) this.target;
                if (!reportActivity.injected) {
                    reportActivity.injected = true;
                    ((ReportComponent) reportActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 21:
                ReportMapActivity reportMapActivity = (ReportMapActivity) this.target;
                if (!reportMapActivity.injected) {
                    reportMapActivity.injected = true;
                    ((ReportMapComponent) reportMapActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 22:
                ShareLocationActivity shareLocationActivity = (ShareLocationActivity) this.target;
                if (!shareLocationActivity.injected) {
                    shareLocationActivity.injected = true;
                    ((CallbackMarker) shareLocationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 23:
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    ((SplashComponent) splashActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 24:
                StoppageReportMapActivity stoppageReportMapActivity = (StoppageReportMapActivity) this.target;
                if (!stoppageReportMapActivity.injected) {
                    stoppageReportMapActivity.injected = true;
                    ((StoppageReportMapComponent) stoppageReportMapActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 25:
                SupportActivity supportActivity = (SupportActivity) this.target;
                if (!supportActivity.injected) {
                    supportActivity.injected = true;
                    ((SupportComponent) supportActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 26:
                TripListActivity tripListActivity = (TripListActivity) this.target;
                if (!tripListActivity.injected) {
                    tripListActivity.injected = true;
                    ((TripListComponent) tripListActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 27:
                TripMapActivity tripMapActivity = (TripMapActivity) this.target;
                if (!tripMapActivity.injected) {
                    tripMapActivity.injected = true;
                    ((TripMapComponent) tripMapActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 28:
                // Same pattern as case 12: the flag and component come from the ActivityInjectionBase
                // base, and the VPRActivity cast is only a type check.
                ActivityInjectionBase vprBase = (ActivityInjectionBase) this.target;
                if (!vprBase.injected) {
                    vprBase.injected = true;
                    // As in index 12, the ReportTag cast comes before the VPRActivity type check,
                    // and both follow the flag write.
                    ReportTag vprComponent = (ReportTag) vprBase.generatedComponent();
                    VPRActivity vPRActivity = (VPRActivity) vprBase;
                    vprComponent.getClass();
                    return;
                }
                return;
            // Every index outside 0 to 28 lands here. Since the target is used only as an
            // AppCompatActivity, this path works for any subclass.
            default:
                // Sets up the appcompat delegate and its saved state.
                AppCompatActivity componentActivity = this.target;
                // installViewFactory() runs before the saved-state registry call and onCreate() after
                // it; keep this order when changing the setup.
                AppCompatDelegate delegate = componentActivity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey removes the entry once it is read, so only the first
                // read after a restore gets the bundle. On a fresh start it returns null, and
                // onCreate then receives null.
                Bundle savedState = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(savedState);
                // No flag guards this path, so each context-available callback on a listener with
                // such an index repeats the whole delegate setup.
                return;
        }
    }
}
