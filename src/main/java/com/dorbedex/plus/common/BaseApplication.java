package com.dorbedex.plus.common;

import platform.PdfPermissionAction;
import platform.PermissionUtils;

import M5.g_2;

import O5.b_2;

import app.di.AppConstants;
import di.ApplicationComponent;

import app.shared.DetailViews;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Build;

import h.B_2;
import h.o_2;

import java.lang.ref.WeakReference;

import u.a;
import u.f_2;

/**
 * Application entry point. It owns the application component and sets up the notification channel.
 */
public final class BaseApplication extends Application implements b_2 {

    public static MediaPlayer sharedPlayer;
    public boolean initialized = false;

    public final g_2 componentManager = new g_2(
        new DetailViews(17, this));

    /**
     * The flag keeps the component lookup to a single run, but super.onCreate runs on every call.
     * Call this only from onCreate.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((ApplicationComponent) componentManager.d()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object d() {
        return componentManager.d();
    }

    @Override
    public final void onCreate() {
        ensureInitialized();

        // Sets the shared mode value to 1 and reapplies it to every live delegate
        if (o_2.k != 1) {
            o_2.k = 1;
            // Iterates under the shared lock so the delegate set cannot change mid-loop. Weak
            // references may already be cleared, so null entries are skipped.
            synchronized (o_2.q) {
                f_2 delegates = o_2.p;
                delegates.getClass();
                a iterator = new a(delegates);
                while (iterator.hasNext()) {
                    o_2 delegate = (o_2) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((B_2) delegate).o(true, true);
                    }
                }
            }
        }

        // Notification channels exist only from API 26. This runs on every process start so the
        // channel is present before any notification uses it.
        if (Build.VERSION.SDK_INT >= 26) {
            PdfPermissionAction.prepareChannel();
            NotificationChannel channel = PdfPermissionAction.createChannel(AppConstants.notificationTag);
            PdfPermissionAction.applyChannelDefaults(channel);
            channel.setVibrationPattern(AppConstants.vibrationPattern);
            PdfPermissionAction.applyChannelAlerts(channel);
            PdfPermissionAction.applyChannelVisibility(channel);
            PdfPermissionAction.applyChannelBadge(channel);

            ((NotificationManager) PermissionUtils.getNotificationService(this)).createNotificationChannel(channel);
        }
    }
}
