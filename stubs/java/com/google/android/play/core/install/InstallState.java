package com.google.android.play.core.install;

/** Stand-in for app-update's InstallState (see AppUpdateManagerFactory): the install status reported. */
public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
