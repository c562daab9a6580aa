package com.google.android.play.core.install;

/** Stand-in for app-update's install state listener (see AppUpdateManagerFactory). */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
