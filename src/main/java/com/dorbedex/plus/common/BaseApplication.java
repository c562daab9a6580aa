/*
 * Application entry point that builds Hilt's singleton component from a SingletonComponent wrapped
 * around the application context. During onCreate it forces light mode and, on API 26 and above,
 * creates a high-importance notification channel. ensureInitialized, called first from onCreate,
 * also performs the superclass onCreate.
 */
package com.dorbedex.plus.common;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppConstants;
import app.di.AppInjector;
import app.di.SingletonComponent;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public final class BaseApplication extends Application implements GeneratedComponentManager {

    public static MediaPlayer sharedPlayer;
    public boolean initialized = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        () -> new SingletonComponent(new ApplicationContextModule(this)));

    /**
     * The flag limits the component request to the first call. The result is discarded after
     * getClass, so this step only forces the component to be built. super.onCreate, however, runs
     * on every call.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((AppInjector) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        ensureInitialized();

        // Sets the shared mode value to 1 (night mode off) and reapplies it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        // Re-creating a channel with an existing ID keeps its earlier lights and vibration
        // settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(AppConstants.notificationTag, "Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setVibrationPattern(AppConstants.vibrationPattern);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setShowBadge(true);

            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        }
    }
}
