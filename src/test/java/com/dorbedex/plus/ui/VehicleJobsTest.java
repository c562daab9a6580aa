/*
 * Tests one vehicle's screens through an AppDriver made and closed around each test: the live view
 * its dashboard card opens, the device info rows, the icon change, the share links, and the speed
 * limit and safe parking actions. The first vehicle is always opened by tapping its dashboard
 * card, and the card's "data" extra is handed to each screen started directly. Expected values
 * come from the seed's first vehicle, and results are read from toasts, the clipboard, dialogs and
 * the live view's view model.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;
import com.dorbedex.plus.ui.activity.DeviceInfoActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One vehicle's jobs: its live view, details, icon and shared links, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {
    /**
     * A new driver for each test, closed after it.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    private static JsonObject firstSeedVehicle() throws Exception {
        // The seed's first vehicle, the one behind the first dashboard card.
        return AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject();
    }

    /** Signs in and taps the first vehicle card on the dashboard; returns the intent it starts. */
    private Intent openFirstVehicle() throws Exception {
        return app.tapFirstVehicleCard();
    }

    private static String vehicleData(Intent intent) {
        return intent.getStringExtra("data");
    }

    @Test
    public void tappingAVehicleCardOpensItsLiveViewWithTheRowsData() throws Exception {
        Intent live = openFirstVehicle();

        // The card's intent targets the live view.
        assertEquals(LiveTrackActivity.class.getName(), live.getComponent().getClassName());
        JsonObject data = JsonParser.parseString(vehicleData(live)).getAsJsonObject();
        JsonObject seed = firstSeedVehicle();
        // The app renames the seed's fields: imei becomes device_imei and name becomes
        // vehicle_name.
        assertEquals(seed.get("imei").getAsString(), data.get("device_imei").getAsString());
        assertEquals(seed.get("name").getAsString(), data.get("vehicle_name").getAsString());
    }

    @Test
    public void deviceInfoShowsTheVehicleAndCopiesItsImei() throws Exception {
        Intent live = openFirstVehicle();
        JsonObject seed = firstSeedVehicle();
        app.start(DeviceInfoActivity.class, new Intent(AppDriver.app(), DeviceInfoActivity.class)
                .putExtra("data", vehicleData(live)));

        RecyclerView rows = app.view(R.id.recyclerView);
        AppDriver.laidOut(rows);
        // The info list has eleven rows, with the name first and the imei third.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals(seed.get("name").getAsString(),
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvValue)).getText().toString());
        // The current status row shows its label beside the status icon, and no text of its own.
        assertEquals(java.util.List.of(app.activity.getString(2131951829)), AppDriver.texts(rows.findViewHolderForAdapterPosition(1).itemView));
        View imeiRow = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(seed.get("imei").getAsString(), ((TextView) imeiRow.findViewById(R.id.tvValue)).getText().toString());
        // Clicking the imei row copies the imei to the clipboard and shows a toast.
        imeiRow.performClick();
        app.idle();

        assertEquals("Imei copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(seed.get("imei").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void changingTheIconSendsTheTypeAndReturnsToTheDashboard() throws Exception {
        Intent live = openFirstVehicle();
        app.start(DeviceInfoActivity.class, new Intent(AppDriver.app(), DeviceInfoActivity.class)
                .putExtra("data", vehicleData(live)));
        // Save on the info screen opens the icon picker, which follow makes current.
        app.click(R.id.btnSave);
        app.follow();
        assertTrue(app.activity instanceof DeviceIconActivity);

        RecyclerView icons = app.view(R.id.recyclerView);
        AppDriver.laidOut(icons);
        // The icon at position 3 is the one the toast then names as Bus.
        icons.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgVehicle).performClick();
        app.click(R.id.btnSave);

        assertEquals("Vehicle type changed to Bus", ShadowToast.getTextOfLatestToast());
        // Saving the icon starts the dashboard.
        assertEquals(DashboardActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    /**
     * Opens the share link screen with the first vehicle's data.
     */
    private ShareLocationActivity openShareLinks() throws Exception {
        Intent live = openFirstVehicle();
        return app.start(ShareLocationActivity.class, new Intent(AppDriver.app(), ShareLocationActivity.class)
                .putExtra("data", vehicleData(live)));
    }

    @Test
    public void creatingAShareLinkWithADateAndTimeListsIt() throws Exception {
        openShareLinks();
        RecyclerView links = app.view(R.id.recyclerView);
        // The vehicle has no links at first.
        assertEquals(0, links.getAdapter().getItemCount());

        app.click(R.id.imgEdit);
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        // The date card opens a date picker; once it is confirmed, a time picker follows.
        form.findViewById(R.id.cardDate).performClick();
        app.idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        // DatePicker months count from 0, so getMonthValue() - 1 is passed; tomorrow is used so
        // the link ends in the future.
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the link time to 10:30 before confirming.
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        form.findViewById(R.id.btnConfirm).performClick();
        app.idle();

        assertEquals("Link created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, links.getAdapter().getItemCount());
    }

    @Test
    public void confirmingAShareLinkWithoutATimeSaysSo() throws Exception {
        openShareLinks();
        app.click(R.id.imgEdit);
        // Confirming before any time is chosen is refused, and no link is listed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        app.idle();

        assertEquals("Time Not Selected!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, this.<RecyclerView>view(R.id.recyclerView).getAdapter().getItemCount());
    }

    /** The live view of the first vehicle, as its dashboard card opens it (no map under Robolectric). */
    private LiveTrackActivity openLiveView() throws Exception {
        return app.start(LiveTrackActivity.class, openFirstVehicle());
    }

    @Test
    public void settingTheSpeedLimitFromTheLiveViewReachesTheServer() throws Exception {
        LiveTrackActivity live = openLiveView();
        // The speed limit dialog opens filled in with the vehicle's current limit from the seed.
        app.click(R.id.layoutSpeedLimit);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(firstSeedVehicle().get("speed_limit").getAsString(),
                ((TextView) dialog.findViewById(R.id.etInput)).getText().toString());
        ((TextView) dialog.findViewById(R.id.etInput)).setText("80");
        // Submits 80, which the server's reply echoes back in its message.
        dialog.findViewById(R.id.btnSubmit).performClick();
        app.idle();

        assertEquals("Speed limit updated to 80 km/h",
                live.getTrackViewModel().getUpdateSpeedLimitResponse().getValue().data.getMessage());
    }

    @Test
    public void anEmptySpeedLimitIsNotSent() throws Exception {
        LiveTrackActivity live = openLiveView();
        app.click(R.id.layoutSpeedLimit);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etInput)).setText("");
        // Submitting an empty value only shows a toast.
        dialog.findViewById(R.id.btnSubmit).performClick();
        app.idle();

        assertEquals(live.getString(R.string.enter_value), ShadowToast.getTextOfLatestToast());
        // The response holds no data, because no update came back.
        assertNull(live.getTrackViewModel().getUpdateSpeedLimitResponse().getValue().data);
    }

    @Test
    public void safeParkingFromTheLiveViewIsSwitchedOn() throws Exception {
        LiveTrackActivity live = openLiveView();
        // One click switches safe parking on without a dialog, and the reply is read from the view
        // model.
        app.click(R.id.layoutSafeParking);

        assertEquals("Safe parking enabled",
                live.getTrackViewModel().getSafeParkingResponse().getValue().data.getMessage());
    }

    /**
     * Looks up a view on the driver's current screen, typed by the caller.
     */
    private <V extends View> V view(int id) {
        return app.view(id);
    }
}
