/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's data map is turned into a
 * JSON string, parsed by Gson into NotificationData and passed to NotificationDataSource for
 * display. Each new token is stored through AppStorageRepo. Both collaborators are built in
 * onCreate from login SharedPreferences taken from the Hilt service component, so the callbacks
 * rely on onCreate having run; a still-null field makes them throw.
 */
package com.dorbedex.plus.common;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.ServiceInjector;
import app.di.ServiceComponent;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.datasource.NotificationDataSource;
import com.dorbedex.plus.domain.model.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class FirebaseMessaging extends FirebaseMessagingService implements GeneratedComponentManager {

    /**
     * Same double-checked pattern as the activity: lock guards the first creation, and volatile
     * publishes the manager to later unsynchronized reads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean initialized = false;
    public AppStorageRepo appStorageRepo;
    public NotificationDataSource notificationDataSource;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        String json = null;
        // The data map holds the string extras that are not reserved keys
        Map<String, String> messageData = remoteMessage.getData();
        // With no data map, json stays null and Gson.fromJson returns null for a null string, so
        // checkNotNull below throws instead of displaying anything.
        if (messageData != null) {
            // The map is copied into a JSONObject with string values. Gson then fills the
            // NotificationData fields whose names match the keys.
            json = new JSONObject(messageData).toString();
        }

        NotificationData notificationData = gson.fromJson(json, NotificationData.class);
        NotificationDataSource notificationDataSource = this.notificationDataSource;
        if (notificationDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationDataSource");
            throw null;
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Turns a null parse result into an exception before displayNotification is called.
        Intrinsics.checkNotNull(notificationData);
        notificationDataSource.displayNotification(applicationContext, notificationData);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onNewToken(String token) {
        // Kotlin non-null parameter check; a null token throws before anything is stored.
        Intrinsics.checkNotNullParameter(token, "token");

        AppStorageRepo appStorageRepo = this.appStorageRepo;
        if (appStorageRepo != null) {
            appStorageRepo.setFcmToken(token);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appSettingRepo");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        // The flag makes component lookup and repository creation happen once per service
        // instance, while super.onCreate runs on every call.
        if (!initialized) {
            initialized = true;
            ServiceInjector injector = (ServiceInjector) generatedComponent();

            this.appStorageRepo = new AppStorageRepo(
                (SharedPreferences) ((ServiceComponent) injector).singletonComponent.loginPrefsProvider.get());
            // NotificationDataSource gets its own AppStorageRepo from a second get() on the same
            // provider rather than reusing the field above. Whether both reads return the same
            // SharedPreferences depends on the provider's scope.
            this.notificationDataSource = new NotificationDataSource(
                new AppStorageRepo((SharedPreferences) ((ServiceComponent) injector).singletonComponent.loginPrefsProvider
                    .get()));
        }
        super.onCreate();
    }
}
