package com.google.android.play.core.install.model;

/** Stand-in for app-update's install statuses, with the library's values. */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
