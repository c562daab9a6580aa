package app.listeners;

import app.common.Unit;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateLauncher;
import appupdate.AppUpdateType;

import com.dorbedex.plus.MainActivity;

import functions.Function1;

import jvminternal.Intrinsics;
import jvminternal.LambdaBase;

/**
 * Handles AppUpdateInfo results for MainActivity. Index 0 starts an update only when availability
 * is 2 and an update intent exists for the default options; any other index resumes when
 * availability is 3.
 */
public final class AppUpdateResultHandler extends LambdaBase implements Function1 {

    public final int index;
    public final MainActivity activity;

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
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        switch (i) {
            case 0:
                boolean updateAvailable = appUpdateInfo.updateAvailability == 2;
                int i2 = MainActivity.defaultValue;
                mainActivity.getClass();
                boolean typeAllowed = appUpdateInfo.updateIntentFor(AppUpdateType.defaultOptions()) != null;
                if (updateAvailable && typeAllowed) {
                    // appUpdateManager must already be set before an update starts; it is checked
                    // first so a missing value throws instead of failing inside the launcher.
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    AppUpdateLauncher.startUpdate(appUpdateInfo, mainActivity);
                }
                return unit;
            default:
                if (appUpdateInfo.updateAvailability == 3) {
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    AppUpdateLauncher.startUpdate(appUpdateInfo, mainActivity);
                }
                return unit;
        }
    }
}
