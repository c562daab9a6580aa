/*
 * Handles the AppUpdateInfo from an app update check on MainActivity and starts an immediate
 * update flow when the info qualifies. Index 0 needs availability code 2 and immediate updates
 * allowed. Every other index needs only availability code 3. Both paths launch with request code
 * 123 and return Unit.
 */
package app.listeners;

import kotlin.Unit;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import com.dorbedex.plus.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so it can be passed wherever a one-argument Kotlin function is expected.
 */
public final class AppUpdateResultHandler extends Lambda implements Function1 {

    /**
     * 0 selects the availability-2 check; any other value selects the availability-3 check.
     */
    public final int index;
    public final MainActivity activity;

    /**
     * super(1) declares arity one, which matches the single argument that invoke receives.
     */
    public AppUpdateResultHandler(MainActivity mainActivity, int i) {
        super(1);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        MainActivity mainActivity = this.activity;
        // The argument must be an AppUpdateInfo, or this cast throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        switch (i) {
            case 0:
                boolean updateAvailable = appUpdateInfo.updateAvailability() == 2;
                mainActivity.getClass();
                // Both conditions are computed before the test, so isUpdateTypeAllowed runs even
                // when no update is available.
                boolean typeAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                if (updateAvailable && typeAllowed) {
                    // Reading appUpdateManager before MainActivity assigns it throws
                    // UninitializedPropertyAccessException, not a plain NullPointerException.
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    try {
                        // The same request code 123 is used on both paths, so the code alone does
                        // not tell which path launched the flow.
                        mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 123);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            default:
                // This path has no isUpdateTypeAllowed check; availability code 3 alone starts the
                // immediate flow.
                if (appUpdateInfo.updateAvailability() == 3) {
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    try {
                        mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 123);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return unit;
        }
    }
}
