/*
 * Shows one vehicle's name in the toolbar and in an editable field, next to a three-column grid of
 * fourteen icon entries, and watches MainViewModel's change-vehicle-type response. The vehicle
 * arrives as JSON in the "data" intent extra and is parsed with Gson in onCreate. That parse
 * supplies both the displayed name and the one-based vehicleType, which becomes the grid adapter's
 * starting position. The view model is lazy and built through ComponentViewModelAccessor
 * producers. generatedComponent creates one shared ActivityComponentManager, and attachBaseContext
 * fixes the font scale at 1.0.
 */
package com.dorbedex.plus.ui.activity;

import androidx.lifecycle.ViewModelLazy;
import app.alerts.ui.EditPageAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.model.EditPageModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.google.gson.Gson;

import app.ui.util.DeviceIconBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.ToolbarBinding;

import kotlin.collections.CollectionsKt;

import app.ui.handlers.ComponentViewModelAccessor;
import app.ui.handlers.DeviceIconClickListener;
import app.ui.handlers.DeviceIconResultHandler;
import app.ui.handlers.LambdaObserver;

import app.listeners.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Reflection;


import java.util.List;

public final class DeviceIconActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int STABILITY = 0;
    /**
     * Written only inside generatedComponent under componentManagerLock; volatile so the unlocked
     * first check there sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public DeviceIconBinding binding;
    /**
     * Parsed from the "data" intent extra in onCreate; null when that extra is missing.
     */
    public Data vehicle;
    /**
     * One-based vehicle type, set to 1 when the parsed type id is null or 0; used minus one as the
     * grid adapter's starting position.
     */
    public int vehicleType;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    // Lazily created MainViewModel
    public final ViewModelLazy viewModelLazy;

    /**
     * The injector runs once a context is available; accessors 4, 3 and 5 fill the lazy view
     * model's store, factory and extras slots in that order, and nothing is created until
     * getValue.
     */
    public DeviceIconActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
        ComponentViewModelAccessor factoryProducer = new ComponentViewModelAccessor(this, 3);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ComponentViewModelAccessor(this, 4), factoryProducer, new ComponentViewModelAccessor(this, 5));
    }

    /**
     * The outer null check skips locking once the manager exists; the inner check stops a second
     * manager being built by a thread that was waiting on the lock.
     */
    @Override
    public final Object generatedComponent() {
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
        // View models requested here use a factory from DefaultViewModelFactories, built around
        // the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Throws a NullPointerException naming the first missing view; otherwise it binds the views,
     * reads the vehicle, fills the toolbar and grid, and observes the response.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492901, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Each ID is stored in missingId just before its lookup, so the thrown message names the
        // view that failed.
        int missingId = 2131296286;
        // The views at this ID and at the last checked ID are only tested for presence and are not
        // kept in the binding.
        if (ViewBindings.findChildViewById(view, 2131296286) != null) {
            missingId = 2131296613;
            EditText etName = (EditText) ViewBindings.findChildViewById(view, 2131296613);
            if (etName != null) {
                missingId = 2131296881;
                View toolbarView = ViewBindings.findChildViewById(view, 2131296881);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    missingId = 2131296990;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
                    if (recycler != null) {
                        missingId = 2131297184;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297184) != null) {
                            binding = new DeviceIconBinding(root, etName, toolbar, recycler, 7);
                            setContentView(root);

                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            // Gson returns null for a null string, so a missing extra leaves
                            // vehicle null, and the reads below then yield a null name and a null
                            // type id.
                            vehicle = gson.fromJson(getIntent().getStringExtra("data"), com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data.class);
                            // A null name is passed on to setText, which shows empty text in both
                            // the title and the edit field.
                            String vehicleName = vehicle != null ? vehicle.getVehicle_name() : null;

                            ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbar;
                            ((TextView) toolbarBinding.tvTitle).setText(vehicleName);
                            ((EditText) binding.etName).setText(vehicleName);

                            ImageView imgBack = (ImageView) toolbarBinding.imgBack;
                            ViewUtils.show(imgBack);
                            imgBack.setImageResource(2131165320);
                            // Back and save get separate DeviceIconClickListener instances, told
                            // apart by their second argument.
                            imgBack.setOnClickListener(new DeviceIconClickListener(this, 0));

                            TextView btnSave = (TextView) toolbarBinding.btnSave;
                            ViewUtils.show(btnSave);
                            btnSave.setOnClickListener(new DeviceIconClickListener(this, 1));

                            ((RecyclerView) binding.recycler).setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 3));
                            Integer vehicle_load_type = vehicle != null ? vehicle.getVehicle_type_id() : null;

                            // Example: a type id of 4 keeps vehicleType at 4, while null or 0
                            // becomes 1, so the adapter position below is never negative.
                            vehicleType = (vehicle_load_type == null || vehicle_load_type == 0) ? 1 : vehicle_load_type;

                            // Entries carry the numbers 1 to 14 in list order, so the entry
                            // numbered n sits at index n - 1, which is the position vehicleType -
                            // 1 points to.
                            List<EditPageModel> iconList = CollectionsKt.listOf(new EditPageModel[]{
                                    new EditPageModel(1, 2131165741, 2131165323),
                                    new EditPageModel(2, 2131165753, 2131165326),
                                    new EditPageModel(3, 2131165819, 2131165334),
                                    new EditPageModel(4, 2131165747, 2131165325),
                                    new EditPageModel(5, 2131165819, 2131165334),
                                    new EditPageModel(6, 2131165765, 2131165327),
                                    new EditPageModel(7, 2131165771, 2131165328),
                                    new EditPageModel(8, 2131165777, 2131165329),
                                    new EditPageModel(9, 2131165783, 2131165780),
                                    new EditPageModel(10, 2131165789, 2131165786),
                                    new EditPageModel(11, 2131165759, 2131165756),
                                    new EditPageModel(12, 2131165801, 2131165331),
                                    new EditPageModel(13, 2131165807, 2131165332),
                                    new EditPageModel(14, 2131165813, 2131165810)});

                            // vehicleType - 1 converts the one-based type to the adapter's
                            // zero-based starting position; the default type 1 starts at index 0
                            // and type 4 at index 3. DeviceIconResultHandler with argument 0
                            // receives the adapter's callbacks.
                            EditPageAdapter iconAdapter = new EditPageAdapter(vehicleType - 1, iconList, new DeviceIconResultHandler(this, 0));

                            ((RecyclerView) binding.recycler).setAdapter(iconAdapter);

                            // getValue builds MainViewModel on first access; only its change-type
                            // response is observed here.
                            LiveData changeVehicleTypeResponse = ((MainViewModel) viewModelLazy.getValue())
                                    .getChangeVehicleTypeResponse();
                            // Observed with this activity as lifecycle owner, so delivery happens
                            // only while it is started and stops when it is destroyed.
                            changeVehicleTypeResponse.observe(this, new LambdaObserver(5, new DeviceIconResultHandler(this, 1)));
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the ID last stored in missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Forces fontScale to 1.0 on a copy of the incoming configuration; it is applied before
     * super.attachBaseContext because applyOverrideConfiguration throws once resources exist.
     */
    @Override
    public final void attachBaseContext(android.content.Context newBase) {
        android.content.res.Resources resources;
        // config is read from newBase's resources only when both newBase and its resources are
        // non-null.
        android.content.res.Configuration config = (newBase != null && (resources = newBase.getResources()) != null) ? resources.getConfiguration() : null;

        android.content.res.Configuration override = new android.content.res.Configuration(config);
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        super.attachBaseContext(newBase);
    }
}
