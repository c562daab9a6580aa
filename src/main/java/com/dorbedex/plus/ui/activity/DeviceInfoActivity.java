/*
 * Shows a fixed list of detail rows for one vehicle, which is passed as JSON in the "data" intent
 * extra. Unlike a view-model-driven screen, it fetches nothing and builds every row directly from
 * the parsed Data object in onCreate. Each row pairs a string-resource label with a value, and
 * most values fall back to "N/A" when the field is null. The status row instead holds a Bitmap
 * chosen through VehicleIcons. All rows go to a MultiViewAdapter in a set order.
 * generatedComponent builds a single shared ActivityComponentManager, and attachBaseContext fixes
 * the font scale at 1.0.
 */
package com.dorbedex.plus.ui.activity;

import app.alerts.ui.MultiViewAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import bindings.DeviceInfoBinding;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.model.DetailsItemModel;
import com.google.gson.Gson;

import app.support.DateFormatter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.ToolbarBinding;

import app.ui.dispatch.ActivityActionHandler;
import kotlin.collections.CollectionsKt;

import app.di.DateFormat2;

import app.ui.handlers.DeviceInfoClickListener;

import app.listeners.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.support.VehicleIcons;

import java.util.List;

public final class DeviceInfoActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int STABILITY = 0;
    /**
     * Written only inside generatedComponent under componentManagerLock; volatile so a non-null
     * value read without the lock is fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public DeviceInfoBinding binding;
    /**
     * Parsed from the "data" extra in onCreate and read by every detail row.
     */
    public Data vehicle;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the injector is registered here, and this activity sets up no view model.
     */
    public DeviceInfoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing once the manager exists; the check inside the
        // lock covers a thread that waited while another one built it.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from DefaultViewModelFactories wraps the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Throws a NullPointerException naming the missing toolbar or recycler; otherwise it
        // binds, parses the vehicle, fills the toolbar and hands eleven rows to the adapter.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492902, null, false);
        LinearLayout root = (LinearLayout) view;
        // Starts as the toolbar ID and changes to the recycler ID only when the toolbar is found
        // but the recycler is not, so the message names the view that was missing.
        int missingId = 2131296880;
        View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
        if (toolbarView != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
            if (recycler != null) {
                binding = new DeviceInfoBinding(root, toolbar, recycler);
                setContentView(root);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // Gson returns null for a null string, so vehicle is null when the extra is
                // absent.
                vehicle = gson.fromJson(getIntent().getStringExtra("data"), com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data.class);

                ToolbarBinding toolbarBinding = binding.toolbar;
                ImageView imgBack = (ImageView) toolbarBinding.imgBack;
                ViewUtils.show(imgBack);
                imgBack.setImageResource(2131165320);
                imgBack.setOnClickListener(new DeviceInfoClickListener(this, 0));

                String title;
                // The title falls back to "Unknown" when either the vehicle or its name is null.
                if (vehicle == null || (title = vehicle.getVehicle_name()) == null) {
                    title = "Unknown";
                }
                ((TextView) toolbarBinding.tvTitle).setText(title);

                TextView btnSave = (TextView) toolbarBinding.btnSave;
                ViewUtils.show(btnSave);
                // The toolbar's text button is shown with a label from a string resource and its
                // own DeviceInfoClickListener.
                btnSave.setText(getString(2131951756));
                btnSave.setOnClickListener(new DeviceInfoClickListener(this, 1));

                Data item = this.vehicle;

                String nameLabel = getString(2131951978);
                String vehicleName = item.getVehicle_name();
                String stopDuration = "N/A";
                String nameValue = vehicleName == null ? "N/A" : vehicleName;
                // The third argument is false for every row except the device ID row.
                DetailsItemModel nameModel = new DetailsItemModel(nameLabel, nameValue, false);

                String statusLabel = getString(2131951829);
                Integer vehicleTypeId = item.getVehicle_type_id();
                // A missing type id defaults to 1 when choosing the icon set, and a missing
                // current status defaults to 1 when choosing the icon within it.
                VehicleIcons icons = VehicleIcons.forType(vehicleTypeId != null ? vehicleTypeId.intValue() : 1);
                Integer currentStatus = item.getVehicle_current_status();
                int iconRes = icons.iconFor(currentStatus != null ? currentStatus.intValue() : 1);
                // The decoded Bitmap is stored in the row in place of a text value.
                Bitmap statusIcon = BitmapFactory.decodeResource(getResources(), iconRes);
                DetailsItemModel statusModel = new DetailsItemModel(statusLabel, statusIcon, false);

                String deviceIdLabel = getString(2131951759);
                // The IMEI is converted with String.valueOf, with no "N/A" fallback.
                String deviceId = String.valueOf(item.getDevice_imei());
                DetailsItemModel deviceIdModel = new DetailsItemModel(deviceIdLabel, deviceId, true);

                String installationLabel = getString(2131951655);
                String installationDate = item.getInstallation_date();
                String installationValue = installationDate == null ? "N/A" : installationDate;
                DetailsItemModel installationModel = new DetailsItemModel(installationLabel, installationValue, false);

                String expirationLabel = getString(2131951794);
                String expireDate = item.getExpire_date();
                String expirationValue = expireDate == null ? "N/A" : expireDate;
                DetailsItemModel expirationModel = new DetailsItemModel(expirationLabel, expirationValue, false);

                String startLabel = getString(2131952102);
                // formatTime is called only on API level 26 or higher; older devices show "N/A".
                String startValue = Build.VERSION.SDK_INT >= 26 ? item.formatTime() : "N/A";
                DetailsItemModel startModel = new DetailsItemModel(startLabel, startValue, false);

                String updateLabel = getString(2131951821);
                String deviceUpdatedTime = item.getDevice_updatedtime();
                String updateValue;
                if (deviceUpdatedTime != null) {
                    DateFormat2 format = DateFormat2.DATE;
                    // The raw update-time string is formatted by DateFormatter.format; a null time
                    // gives "N/A".
                    updateValue = DateFormatter.format(deviceUpdatedTime);
                } else {
                    updateValue = "N/A";
                }
                DetailsItemModel updateModel = new DetailsItemModel(updateLabel, updateValue, false);

                String receivedLabel = getString(2131951853);
                Object updatedAt = item.getUpdated_at();
                String updatedAtText;
                String receivedValue;
                // updated_at is a plain Object, so its toString text is what gets formatted; a
                // null value gives "N/A".
                if (updatedAt != null && (updatedAtText = updatedAt.toString()) != null) {
                    DateFormat2 format = DateFormat2.DATE;
                    receivedValue = DateFormatter.format(updatedAtText);
                } else {
                    receivedValue = "N/A";
                }
                DetailsItemModel receivedModel = new DetailsItemModel(receivedLabel, receivedValue, false);

                String speedLabel = getString(2131952096);
                // Speed gets a " kph" suffix; e.g. a speed of 42 shows "42 kph".
                String speed = item.getSpeed() + " kph";
                String speedValue = speed == null ? "N/A" : speed;
                DetailsItemModel speedModel = new DetailsItemModel(speedLabel, speedValue, false);

                String coordinatesLabel = getString(2131951728);
                // Latitude and longitude are joined by a comma with no space; e.g. 12.97 and 77.59
                // give "12.97,77.59".
                String coordinates = item.getLattitute() + "," + item.getLongitute();
                String coordinatesValue = coordinates == null ? "N/A" : coordinates;
                DetailsItemModel coordinatesModel = new DetailsItemModel(coordinatesLabel, coordinatesValue, false);

                String stopDurationLabel = getString(2131951769);
                // Stop duration reads device_updatedtime again and formats it the same way as the
                // update row; when that time is null it keeps the "N/A" set at the start.
                String deviceUpdatedTimeAgain = item.getDevice_updatedtime();
                if (deviceUpdatedTimeAgain != null) {
                    DateFormat2 format = DateFormat2.DATE;
                    stopDuration = DateFormatter.format(deviceUpdatedTimeAgain);
                }

                // Array order is the display order: name, status, device ID, installation,
                // expiration, start, update, received, speed, coordinates and stop duration.
                List<DetailsItemModel> detailList = CollectionsKt.listOf(new DetailsItemModel[]{nameModel, statusModel,
                        deviceIdModel, installationModel, expirationModel, startModel, updateModel, receivedModel,
                        speedModel, coordinatesModel, new DetailsItemModel(stopDurationLabel, stopDuration, false)});

                // An ActivityActionHandler holding this activity is passed to the adapter as its
                // callback.
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(detailList, new ActivityActionHandler(5, this), 0);

                binding.recycler.setAdapter(multiViewAdapter);
                return;
            }
            // Reached only when the toolbar was found but the recycler was not.
            missingId = 2131296990;
        }
        // getResourceName turns missingId into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Forces fontScale to 1.0 on a copy of the incoming configuration, so text ignores the system
     * font size; it is applied before super.attachBaseContext because applyOverrideConfiguration
     * throws once resources exist.
     */
    @Override
    public final void attachBaseContext(android.content.Context newBase) {
        android.content.res.Resources resources;
        android.content.res.Configuration config = (newBase != null && (resources = newBase.getResources()) != null) ? resources.getConfiguration() : null;

        android.content.res.Configuration override = new android.content.res.Configuration(config);
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        super.attachBaseContext(newBase);
    }
}
