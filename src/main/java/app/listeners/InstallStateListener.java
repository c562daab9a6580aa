package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.handlers.DashboardUpdateCheckCoroutine;
import app.ui.handlers.LoginUpdateCheckCoroutine;

import appcompat.ComponentActivity;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.google.android.play.core.install.zza;

import coroutines.CoroutineDelayer;

import jvminternal.Intrinsics;

import utils.ViewUtils;

/**
 * Install-state callback for in-app updates. index picks the activity: 0 MainActivity, 1
 * DashboardActivity, and anything else LoginActivity.
 */
public final class InstallStateListener {

    public final int index;
    public final ComponentActivity activity;

    public InstallStateListener(ComponentActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    public final void onInstallState(zza installState) {
        switch (this.index) {
            case 0:
                int i = MainActivity.defaultValue;
                MainActivity mainActivity = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only state code 11 gets a response; every other state is ignored. The message
                // and the launched coroutine apply to that state alone, and the coroutine runs on
                // the activity's lifecycle scope, so it ends if the activity is destroyed.
                if (installState.a == 11) {
                    ViewUtils.showMessage(mainActivity, "Download successful. Restarting app in 5 seconds.");
                    CoroutineDelayer.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, 0, new MainUpdateCheckCoroutine(mainActivity, null), 3);
                    return;
                }
                return;
            case 1:
                int i2 = DashboardActivity.defaultValue;
                DashboardActivity dashboardActivity = (DashboardActivity) this.activity;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (installState.a == 11) {
                    ViewUtils.showMessage(dashboardActivity, "Download successful. Restarting app in 5 seconds.");
                    CoroutineDelayer.launch(LifecycleOwnerKt.getLifecycleScope(dashboardActivity), null, 0, new DashboardUpdateCheckCoroutine(dashboardActivity, null), 3);
                    return;
                }
                return;
            default:
                int i3 = LoginActivity.defaultValue;
                LoginActivity loginActivity = (LoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (installState.a == 11) {
                    ViewUtils.showMessage(loginActivity, "Download successful. Restarting app in 5 seconds.");
                    CoroutineDelayer.launch(LifecycleOwnerKt.getLifecycleScope(loginActivity), null, 0, new LoginUpdateCheckCoroutine(loginActivity, null), 3);
                    return;
                }
                return;
        }
    }
}
