/*
 * Acts on AppUpdateInfo from the Play Core app-update library for LoginActivity. When the info
 * permits it, it starts an immediate in-app update flow through the activity's appUpdateManager.
 * Index 0 starts the flow only when an update is available and the IMMEDIATE type is allowed. Any
 * other index restarts the flow when a developer-triggered update is already in progress.
 */
package app.ui.handlers;

import com.dorbedex.plus.ui.activity.LoginActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginUpdateCallback extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final int index;

    public LoginUpdateCallback(LoginActivity loginActivity, int index) {
        super(1);
        this.index = index;
        this.activity = loginActivity;
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        // The result is always Unit; the update flow is a side effect.
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // 2 is the library's UpdateAvailability value for an available update.
                boolean updateAvailable = appUpdateInfo.updateAvailability() == 2;
                int defaultValue = LoginActivity.defaultValue;
                loginActivity.getClass();
                boolean immediateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
                if (updateAvailable && immediateAllowed) {
                    // appUpdateManager must be set on the activity first. Otherwise
                    // UninitializedPropertyAccessException is thrown and no flow starts.
                    if (loginActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    loginActivity.appUpdateManager.startUpdateFlow(appUpdateInfo, loginActivity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                    break;
                }
                break;
            default:
                // 3 is the value for a developer-triggered update already in progress. The
                // immediate flow is restarted here without checking isUpdateTypeAllowed.
                if (((AppUpdateInfo) obj).updateAvailability() == 3) {
                    if (loginActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    loginActivity.appUpdateManager.startUpdateFlow((AppUpdateInfo) obj, loginActivity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                    break;
                }
                break;
        }
        return unit;
    }
}
