/*
 * Bundles several two-argument callbacks into one class. The branch fixed at construction picks
 * the action, and captured holds the screen or flow collector that the action works on. Branches
 * 0, 2 and 5 ask a MainViewModel to resolve a map position into a TextView. Branch 1 stores a
 * notification setting, 3 sends an engine-cut request, 4 requests a report, and any other branch
 * checks one coroutine context element for a SafeCollector. Captured and both arguments must have
 * the types the branch casts to, or invoke throws ClassCastException.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreRequest;
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.VPRActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel;
import com.google.android.gms.maps.model.LatLng;

import app.ui.account.AlertReportFragment;

public final class ActivityActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the case in invoke and never changes, so one instance always performs the same action.
     */
    public final int branch;

    /**
     * Receiver of the chosen branch: an activity, a fragment or a SafeCollector; a wrong type
     * fails at the cast in invoke, not here.
     */
    public final Object captured;

    public ActivityActionLambda(int branchType, Object capturedObject) {
        // Passes arity 2 to the Lambda base, matching the two parameters of invoke.
        super(2);
        this.branch = branchType;
        this.captured = capturedObject;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object self = this.captured;
        switch (this.branch) {
            case 0:
                LatLng latLng = (LatLng) p1;
                TextView textView = (TextView) p2;
                // A null position or view throws here, before any view model is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
                int i0 = AlertActivity.DEFAULT_VALUE;
                ((MainViewModel) ((AlertActivity) self).mainViewModelLazy.getValue()).getAddressV1(latLng, textView);
                return unit;
            case 1:
                AlertTypeActivity alertTypeActivity = (AlertTypeActivity) self;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                int intValue = ((Number) p2).intValue();
                // The Boolean argument maps to status 1 when true and 0 when false; for example
                // (true, 7) sends NotificationStoreRequest(7, 1, userId), with the user id read
                // from the settings storage.
                if (booleanValue) {
                    int i = AlertTypeActivity.DEFAULT_INDEX;
                    MainViewModel mainViewModel = alertTypeActivity.getMainViewModel();
                    mainViewModel.storeNotification(new NotificationStoreRequest(intValue, 1, alertTypeActivity.getSettingViewModel().getAppStorage().getUserId()));
                } else {
                    int i2 = AlertTypeActivity.DEFAULT_INDEX;
                    MainViewModel mainViewModel2 = alertTypeActivity.getMainViewModel();
                    mainViewModel2.storeNotification(new NotificationStoreRequest(intValue, 0, alertTypeActivity.getSettingViewModel().getAppStorage().getUserId()));
                }
                return unit;
            case 2:
                LatLng latLng2 = (LatLng) p1;
                TextView textView2 = (TextView) p2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng2, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "textView");
                MainViewModel mainViewModel3 = (MainViewModel) ((GeofenceListActivity) self).mainViewModelLazy.getValue();
                mainViewModel3.getAddressV1(latLng2, textView2);
                return unit;
            case 3:
                int intValue2 = ((Number) p1).intValue();
                String pas = (String) p2;
                // The integer argument and the pas string go unchanged into EngineCutRequest.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pas, "pas");
                int i3 = LiveTrackActivity.DEFAULT_VALUE;
                LiveTrackActivity liveTrackActivity = (LiveTrackActivity) self;
                MainViewModel mainViewModelay = liveTrackActivity.getMainViewModel();
                Data data = liveTrackActivity.vehicleData;
                // With vehicleData null, String.valueOf turns the missing IMEI into the text
                // "null", so the request is still sent rather than failing here.
                mainViewModelay.engineCut(String.valueOf(data != null ? data.getDevice_imei() : null), new EngineCutRequest(intValue2, pas));
                return unit;
            case 4:
                String start_day = (String) p1;
                String end_day = (String) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start_day, "start_day");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(end_day, "end_day");
                VPRActivity vPRActivity = (VPRActivity) self;
                Data data2 = vPRActivity.vehicleData;
                String valueOf = String.valueOf(data2 != null ? data2.getDevice_imei() : null);
                // End day is passed before start day; keep this order in step with the parameters
                // of VprRequest if either changes.
                VprRequest vprRequest = new VprRequest(valueOf, end_day, start_day);
                ReportViewModel reportViewModel = (ReportViewModel) vPRActivity.viewModelLazy.getValue();
                reportViewModel.getVprReport(vprRequest);
                return unit;
            case 5:
                LatLng latLng3 = (LatLng) p1;
                TextView textView3 = (TextView) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng3, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView3, "textView");
                MainViewModel mainViewModel4 = (MainViewModel) ((AlertReportFragment) self).mainViewModel.getValue();
                mainViewModel4.getAddressV1(latLng3, textView3);
                return unit;
            // Runs once for each element of the emitting context, with p1 the count so far and p2
            // the element, and compares it with the element stored under the same key in the
            // collector's context.
            default:
                int intValue3 = ((Number) p1).intValue();
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) p2;
                kotlin.coroutines.CoroutineContext.Key key = contextElement.getKey();
                kotlin.coroutines.CoroutineContext.Element contextElement2 = ((kotlinx.coroutines.flow.internal.SafeCollector) self).collectContext.get(key);
                // Job elements need not be the same object, because the emitter may run in a scope
                // coroutine nested under the collector's job.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job collectorJob = (kotlinx.coroutines.Job) contextElement2;
                    kotlinx.coroutines.Job emitterJob = (kotlinx.coroutines.Job) contextElement;
                    kotlinx.coroutines.Job foundJob = null;
                    // walk up from the emitting job until the collector's job or a non-scope job
                    while (emitterJob != null) {
                        // Scope coroutines are climbed through their parent handles; the first job
                        // that is the collector's own job or is not a scope coroutine ends the
                        // walk.
                        if (emitterJob == collectorJob || !(emitterJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            foundJob = emitterJob;
                            break;
                        }
                        kotlinx.coroutines.JobSupport jobSupport = (kotlinx.coroutines.JobSupport) emitterJob;
                        kotlinx.coroutines.ChildHandle parentHandle = (kotlinx.coroutines.ChildHandle) jobSupport.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            emitterJob = parentHandle.getParent();
                            continue;
                        }
                        // A missing parent handle ends the walk with foundJob still null, which
                        // passes the check below only when the collector has no job either.
                        emitterJob = null;
                    }
                    // Example: emitting from a plain launched child job stops the walk at that
                    // child, which differs from the collector's job, so the exception is thrown.
                    if (foundJob != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job counts as a matched element only when the collector's context has one;
                    // with no job on either side the count stays as it was.
                    if (collectorJob != null) {
                        return Integer.valueOf(intValue3 + 1);
                    }
                    return Integer.valueOf(intValue3);
                }
                // Other keys must hold the very same instance: count 2 becomes 3 on a match, and a
                // different element yields Integer.MIN_VALUE instead of a count.
                return Integer.valueOf(contextElement == contextElement2 ? intValue3 + 1 : Integer.MIN_VALUE);
        }
    }
}
