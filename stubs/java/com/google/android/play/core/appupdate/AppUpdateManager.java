package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for app-update's AppUpdateManager (see AppUpdateManagerFactory here). A started flexible
 * flow downloads at once and reports DOWNLOADED to the registered listeners; an immediate flow and
 * completeUpdate() install the update, after which none is available.
 */
public final class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private int installStatus = InstallStatus.UNKNOWN;
    private int flowsStarted;

    AppUpdateManager() {
    }

    synchronized void offer() {
        availability = UpdateAvailability.UPDATE_AVAILABLE;
        installStatus = InstallStatus.UNKNOWN;
    }

    synchronized void clear() {
        availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        installStatus = InstallStatus.UNKNOWN;
        flowsStarted = 0;
        listeners.clear();
    }

    /** How many update flows the app has started. */
    public synchronized int flowsStarted() {
        return flowsStarted;
    }

    public synchronized Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(availability, installStatus));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws android.content.IntentSender.SendIntentException {
        // The activity and requestCode are ignored, so no Play update screen opens and no
        // onActivityResult follows, unlike the library, which launches that screen.
        return start(info, updateType);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
            throws android.content.IntentSender.SendIntentException {
        return start(info, options.appUpdateType());
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        // The task is complete when returned, with no screen shown, whereas the library's task
        // completes only after the user answers the Play dialog.
        return Tasks.forResult(start(info, options.appUpdateType()) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    public Task<Void> completeUpdate() {
        synchronized (this) {
            if (installStatus != InstallStatus.DOWNLOADED) {
                return Tasks.forException(new IllegalStateException("No downloaded update"));
            }
        }
        // Only reports INSTALLED to the listeners; the library's completeUpdate installs the
        // download and restarts the app.
        install();
        return Tasks.forResult(null);
    }

    private boolean start(AppUpdateInfo info, int updateType) {
        synchronized (this) {
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || availability != UpdateAvailability.UPDATE_AVAILABLE) {
                return false;
            }
            flowsStarted++;
        }
        if (updateType == AppUpdateType.IMMEDIATE) {
            install();
        } else {
            report(InstallStatus.DOWNLOADED);
        }
        return true;
    }

    private void install() {
        synchronized (this) {
            availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        }
        report(InstallStatus.INSTALLED);
    }

    private void report(int status) {
        List<InstallStateUpdatedListener> targets;
        synchronized (this) {
            installStatus = status;
            targets = new ArrayList<>(listeners);
        }
        InstallState state = new InstallState(status);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateUpdatedListener listener : targets) listener.onStateUpdate(state);
        });
    }
}
