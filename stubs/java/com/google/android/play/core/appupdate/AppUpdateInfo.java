package com.google.android.play.core.appupdate;

/** Stand-in for app-update's AppUpdateInfo (see AppUpdateManagerFactory here). */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Both update types are allowed for an offered update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // The type argument is ignored here; the library answers for the requested type.
        return updateAvailability == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return isUpdateTypeAllowed(options.appUpdateType());
    }
}
