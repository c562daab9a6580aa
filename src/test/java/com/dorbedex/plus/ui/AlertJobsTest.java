/*
 * Exercises alert notifications and alert screens through AppDriver and the TrackingServer it
 * holds. push feeds a data message straight to the app's messaging service, and notifications()
 * reads what was posted through Robolectric's notification manager shadow. The screen tests start
 * activities with intents and click switches and tabs. They then check preferences, toasts,
 * adapter items and which vehicles each screen lists. listedVehicles reads alert objects through
 * Gson, so their fields are checked by JSON name.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.common.FirebaseMessaging;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;
import com.dorbedex.plus.ui.activity.NotificationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The alert and notification jobs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    /** The FCM host's part: the app's messaging service gets a data message. */
    private void push(String title, String body) {
        // The bundle becomes the message's data map. Of its four keys the tests assert on the
        // title and body.
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", body);
        data.putString("alertType", "3");
        data.putString("vehicleNo", "DL01 AB 1234");
        // Each push builds and creates a new service instance and calls onMessageReceived on it
        // directly, without binding it.
        Robolectric.buildService(FirebaseMessaging.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aPushAlertIsPostedAsAGroupedNotification() throws Exception {
        push("Over Speed", "DL01 AB 1234 is over 60 km/h");

        // One push must post two notifications sharing one non-null group. The loop checks that
        // every one carries the title, and that at least one carries the body, since only one is
        // required to show it.
        assertEquals(2, notifications().size());
        boolean found = false;
        String group = notifications().getAllNotifications().get(0).getGroup();
        for (Notification n : notifications().getAllNotifications()) {
            assertEquals("Over Speed", n.extras.getString(Notification.EXTRA_TITLE));
            assertTrue(group != null && group.equals(n.getGroup()));
            found |= "DL01 AB 1234 is over 60 km/h".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertTrue(found);
    }

    @Test
    public void notificationsOffDisablesVoiceAndPostsNoPush() throws Exception {
        app.start(NotificationActivity.class, new Intent(AppDriver.app(), NotificationActivity.class));
        // Voice is switched on while its switch is still enabled. Turning notifications off
        // afterwards disables that switch but leaves voice_notification stored as true.
        app.click(R.id.voiceSwitch);
        app.click(R.id.notificationSwitch);

        android.content.SharedPreferences prefs = AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("voice_notification", false));
        assertFalse(prefs.getBoolean("notification", true));
        assertFalse(app.view(R.id.voiceSwitch).isEnabled());
        push("Over Speed", "DL01 AB 1234 is over 60 km/h");
        // With notification stored as false, the push posts nothing.
        assertEquals(0, notifications().size());
    }

    @Test
    public void togglingAnAlertTypeStoresItAndTheListReloads() throws Exception {
        app.signIn();
        app.start(NotificationActivity.class, new Intent(AppDriver.app(), NotificationActivity.class));
        app.click(R.id.layoutNotification);
        app.follow();
        assertTrue(app.activity instanceof AlertTypeActivity);

        RecyclerView list = app.view(R.id.recyclerView);
        assertEquals(AppDriver.seed().getAsJsonArray("alert_types").size(), list.getAdapter().getItemCount());
        SwitchCompat first = list.getChildAt(0).findViewById(R.id.switchAlert);
        assertEquals("Ignition On", ((TextView) list.getChildAt(0).findViewById(R.id.tvAlertType)).getText().toString());
        // The first seeded alert type starts switched on. Clicking it sends the update and makes
        // the screen fetch the list again.
        assertTrue(first.isChecked());
        java.util.List<?> before = ((AlertTypeActivity) app.activity).adapter.items;
        first.performClick();
        app.idle();

        assertEquals("Notification setting updated", ShadowToast.getTextOfLatestToast());
        java.util.List<?> reloaded = ((AlertTypeActivity) app.activity).adapter.items;
        // Reference inequality shows the adapter was given a new list rather than an edited one,
        // and that list's first item now has user_status 0.
        assertTrue(reloaded != before);
        assertEquals(0, new Gson().toJsonTree(reloaded.get(0)).getAsJsonObject().get("user_status").getAsInt());
    }

    /** The vehicle names of the alerts the alert screen lists. */
    private Set<String> listedVehicles() {
        Set<String> names = new HashSet<>();
        // Each alert is turned into a Gson tree so vehicle_name is read by its JSON name rather
        // than through the item class.
        for (Object alert : ((AlertActivity) app.activity).alertList) {
            names.add(new Gson().toJsonTree(alert).getAsJsonObject().get("vehicle_name").getAsString());
        }
        return names;
    }

    @Test
    public void tappingAPushAlertOpensAllAlerts() throws Exception {
        app.signIn();
        push("Over Speed", "DL01 AB 1234 is over 60 km/h");
        // The intent saved inside the notification's PendingIntent is started as a tap would start
        // it.
        Intent tap = Shadows.shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        app.start(AlertActivity.class, tap);

        assertTrue(((AlertActivity) app.activity).alertList.size() > 0);
        // Opened from a push, the screen lists alerts for more than one vehicle, not only the
        // pushed vehicle's.
        assertTrue(listedVehicles().size() > 1);
    }

    @Test
    public void oneVehiclesAlertsListOnlyThatVehicle() throws Exception {
        app.signIn();
        JsonObject vehicle = AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        // The data extra is a JSON string with the vehicle's imei and name. With it, AlertActivity
        // must list alerts for that single vehicle only.
        data.addProperty("device_imei", vehicle.get("imei").getAsLong());
        data.addProperty("vehicle_name", vehicle.get("name").getAsString());
        app.start(AlertActivity.class, new Intent(AppDriver.app(), AlertActivity.class).putExtra("data", data.toString()));

        assertTrue(((AlertActivity) app.activity).alertList.size() > 0);
        assertEquals(java.util.Collections.singleton(vehicle.get("name").getAsString()), listedVehicles());
    }

    @Test
    public void theAlertsTabListsTheAccountsAlerts() throws Exception {
        app.signIn();
        app.<com.google.android.material.bottomnavigation.BottomNavigationView>view(R.id.bottomNavigation).setSelectedItemId(R.id.alerts);
        app.idle();

        app.ui.account.AlertReportFragment tab = app.fragmentOf(app.ui.account.AlertReportFragment.class);
        assertTrue(tab.adapter.getItemCount() > 0);
        // laidOut lays the list out so its rows exist as views. texts collects their strings, and
        // the assertion message prints them on failure.
        RecyclerView rows = AppDriver.laidOut(tab.binding.rvList);
        assertEquals(android.view.View.VISIBLE, rows.getVisibility());
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).contains("DL02 CD 5678"));
    }

    @Test
    public void theAlertsTabListsEachAlertOnceAfterMoreAndBack() throws Exception {
        app.signIn();
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = app.view(R.id.bottomNavigation);
        tabs.setSelectedItemId(R.id.alerts);
        app.idle();
        // The count on the first visit to the tab. After switching to more and pressing back, the
        // tab must show the same count, with no rows added a second time.
        int listed = app.fragmentOf(app.ui.account.AlertReportFragment.class).adapter.getItemCount();
        tabs.setSelectedItemId(R.id.more);
        app.idle();
        ((androidx.activity.ComponentActivity) app.activity).getOnBackPressedDispatcher().onBackPressed();
        app.idle();

        assertEquals(listed, app.fragmentOf(app.ui.account.AlertReportFragment.class).adapter.getItemCount());
    }
}
