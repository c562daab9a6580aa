/*
 * Reacts to app install status updates for one of three activities: index 0 expects MainActivity,
 * 1 expects DashboardActivity, and any other value expects LoginActivity. On the downloaded status
 * it shows a fixed message and launches a coroutine in that activity's lifecycle scope. The
 * coroutine class is specific to each activity and is built with the activity and a null second
 * argument. Each branch casts the activity, so a mismatched index fails with ClassCastException on
 * the first update.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.handlers.DashboardUpdateCheckCoroutine;
import app.ui.handlers.LoginUpdateCheckCoroutine;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.support.ViewUtils;

public final class InstallStateListener implements InstallStateUpdatedListener {

    /**
     * Chooses the branch and so the activity class that the cast expects.
     */
    public final int index;
    public final AppCompatActivity activity;

    /**
     * Neither argument is checked at construction; problems appear only when a status update
     * arrives.
     */
    public InstallStateListener(AppCompatActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Throws if the listener was built with a null activity, because casting null
                // succeeds and only this check catches it.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only state code 11 (DOWNLOADED) gets a response; every other state is ignored. The message
                // and the launched coroutine apply to that state alone, and the coroutine runs on
                // the activity's lifecycle scope, so it ends if the activity is destroyed.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    ViewUtils.showMessage(mainActivity, "Download successful. Restarting app in 5 seconds.");
                    // The Job that launch returns is not kept, so only the lifecycle scope can
                    // cancel this coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainUpdateCheckCoroutine(mainActivity, null));
                    return;
                }
                return;
            case 1:
                DashboardActivity dashboardActivity = (DashboardActivity) this.activity;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // This is the same downloaded-status test as index 0. Any other status returns
                // without showing a message or launching anything.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    ViewUtils.showMessage(dashboardActivity, "Download successful. Restarting app in 5 seconds.");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dashboardActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardUpdateCheckCoroutine(dashboardActivity, null));
                    return;
                }
                return;
            default:
                // Any index other than 0 and 1 casts to LoginActivity, so an out-of-range index
                // fails unless the target really is a LoginActivity.
                LoginActivity loginActivity = (LoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    // Each downloaded callback shows the message and launches a new coroutine. If
                    // that status is reported twice, two coroutines are started.
                    ViewUtils.showMessage(loginActivity, "Download successful. Restarting app in 5 seconds.");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginUpdateCheckCoroutine(loginActivity, null));
                    return;
                }
                return;
        }
    }
}
