package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging). The real
 * client registers with Google's FCM servers, which need a Firebase project and the network; here
 * the device's registration token comes from this token source instead: made once per install,
 * kept in the app's preferences, handed out by getToken(). Only the members the app calls.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static Context context;

    /** Set by the stand-in's FirebaseMessagingService when the app's service is created. */
    static void attach(Context appContext) {
        if (context == null) context = appContext.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The install's registration token, made on first use. */
    public Task<String> getToken() {
        if (context == null) {
            attach(androidApplication());
        }
        SharedPreferences prefs = context.getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = "stand-in-" + UUID.randomUUID();
            prefs.edit().putString("token", token).apply();
        }
        // The task is already complete when returned; the library's task may complete later, once
        // FCM answers.
        return Tasks.forResult(token);
    }

    private static Context androidApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
