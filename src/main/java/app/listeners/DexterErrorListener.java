/*
 * Turns a failed Dexter permission request into a toast on the stored activity. onError does not
 * look at which DexterError occurred, so every failure shows the same fixed text.
 */
package app.listeners;

import android.app.Activity;

import app.support.ViewUtils;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener of the storage permission requests (report and trip downloads): a failed Dexter
 * request is reported with a toast, as the login screen's location request does.
 */
public final class DexterErrorListener implements PermissionRequestErrorListener {
    public final int kind;
    public final Activity activity;

    public DexterErrorListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        ViewUtils.showToast(this.activity, "Error occurred! ");
    }
}
