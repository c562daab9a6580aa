package com.dorbedex.plus.common;

import M5.j_2;

import O5.b_2;

import W3.s_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import di.MessagingServiceInjector;
import app.di.ServiceComponent;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.datasource.NotificationDataSource;
import com.dorbedex.plus.domain.model.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import u.e_2;

/**
 * Messaging service that turns incoming data messages into local notifications and stores
 * refreshed tokens.
 */
public final class FirebaseMessaging extends FirebaseMessagingService implements b_2 {

    public volatile j_2 componentManager;
    public final Object lock = new Object();
    public boolean initialized = false;
    public AppStorageRepo appStorageRepo;
    public NotificationDataSource notificationDataSource;

    @Override
    public final void c(s_2 remoteMessage) {
        Gson gson = new Gson();
        String json = null;
        // Builds the data map from the string extras that are not reserved keys
        if (remoteMessage.k == null) {
            e_2 dataMap = new e_2();
            BaseBundle bundle = remoteMessage.j;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, str);
                    }
                }
            }
            remoteMessage.k = dataMap;
        }
        e_2 messageData = remoteMessage.k;
        if (messageData != null) {
            // After this step, an empty data map becomes "{}", which Gson maps to a
            // NotificationData with default fields.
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
        // If Gson yields null, this throws before anything is displayed.
        Intrinsics.checkNotNull(notificationData);
        notificationDataSource.displayNotification(applicationContext, notificationData);
    }

    @Override
    public final Object d() {
        // Double-checked lazy creation. It relies on componentManager being volatile.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new j_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final void e(String token) {
        // Each new token replaces the stored one.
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
        // Dependencies are injected before super.onCreate, so the message callbacks can rely on
        // them. The flag keeps injection to a single run.
        if (!initialized) {
            initialized = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) d();

            this.appStorageRepo = new AppStorageRepo(
                (SharedPreferences) ((ServiceComponent) injector).singletonComponent.sharedPreferencesProvider.get());
            // The data source gets its own AppStorageRepo, built from a separate provider call
            // rather than sharing the field above.
            this.notificationDataSource = new NotificationDataSource(
                new AppStorageRepo((SharedPreferences) ((ServiceComponent) injector).singletonComponent.sharedPreferencesProvider
                    .get()));
        }
        super.onCreate();
    }
}
