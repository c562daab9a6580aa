/*
 * Shows the notifications screen for the signed-in user. onCreate checks and binds the views,
 * sends a user who is not logged in to LoginActivity, decodes an optional "data" extra from JSON
 * and, depending on it, asks MainViewModel for one device's alerts or for all of the user's
 * alerts. Results reach the list through an observer on the alert-report response. Three view
 * models are resolved lazily through Hilt's factory, and the component manager is built on first
 * request.
 */
package com.dorbedex.plus.ui.activity;

import app.support.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.GeneratedComponentManager;

import app.alerts.ui.ItemListAdapter;

import app.alerts.binding.AlertTypeBinding;

import app.ui.binding.ToolbarBinding;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ComponentAccessor;
import app.ui.handlers.AlertCallbackHandler;
import app.ui.handlers.ScrollWatcher;
import app.ui.handlers.ActivityActionLambda;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest;
import com.dorbedex.plus.domain.dto.alertList.DeviceAlertListRequest;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class AlertActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Null until onCreate finds all required views.
     */
    public AlertTypeBinding binding;

    public ItemListAdapter adapter;

    /**
     * The decoded "data" extra; null when the extra is absent.
     */
    public Data currentData;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    /** The injection flag under the name ActivityInjector reads for this screen. */
    public boolean componentInjected = false;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Accessor 4 is the store producer, 3 the factory producer and 5 the extras producer, per
     * ViewModelLazy's argument order.
     */
    public final ViewModelLazy mainViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ComponentAccessor(this, 4), new ComponentAccessor(this, 3), new ComponentAccessor(this, 5));

    /** The names the alert handlers read. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Same object as mainViewModelDelegate, so both names give one MainViewModel instance.
     */
    public final ViewModelLazy mainViewModelLazy = mainViewModelDelegate;
    public final ViewModelLazy loginViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ComponentAccessor(this, 7), new ComponentAccessor(this, 6), new ComponentAccessor(this, 8));

    public final ArrayList alertList = new ArrayList<>();

    public final ViewModelLazy settingViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ComponentAccessor(this, 10), new ComponentAccessor(this, 9), new ComponentAccessor(this, 11));

    public AlertActivity() {
        // The field initializers above have already run when this is registered, but no
        // ViewModelLazy creates anything until getValue.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops a thread that waited from creating
                // another manager; volatile makes the unlocked read see a finished one.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper builds injected view models and falls back to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492893, null, false);
        // Starts at the toolbar id; each else branch below resets it to the view that was absent,
        // so a missing progress bar, for example, leaves its id for the message.
        int missingId = 2131296880;
        View toolbarView = ViewBindings.findChildViewById(root, 2131296880);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131296964);
            if (progressBar != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296990);
                if (recyclerView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    binding = new AlertTypeBinding(rootLayout, toolbarBinding, progressBar, recyclerView);
                    setContentView(rootLayout);

                    // finish() does not end onCreate, so for a logged-out user the setup and alert
                    // request below still run on this closing instance.
                    if (!((LoginViewModel) loginViewModelDelegate.getValue()).isLogin()) {
                        ViewUtils.showToast(AlertActivity.this, "Please Login First");
                        Intent loginIntent = new Intent(AlertActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        finish();
                    }

                    // Gson returns null for a null string, so a missing extra gives data == null
                    // and takes the all-alerts branch below.
                    Data data = (new Gson()).fromJson(getIntent().getStringExtra("data"), Data.class);
                    currentData = data;

                    ToolbarBinding toolBar = binding.toolbar;
                    ImageView img = (ImageView) toolBar.back;
                    ViewUtils.show(img);
                    ImageView img2 = (ImageView) toolBar.back;
                    img2.setImageResource(R.drawable.ic_back);
                    ((TextView) toolBar.title).setText(getString(R.string.notifications));
                    // The back view is shown, given the back icon and a click listener for this
                    // screen.
                    img2.setOnClickListener(new ViewClickListener(2, AlertActivity.this));

                    AlertActivity alertActivityContext = this;
                    // The adapter takes two callbacks bound to this activity and is set on the
                    // recycler before any data arrives.
                    adapter = new ItemListAdapter(new AlertCallbackHandler(this, 0), new ActivityActionLambda(0, alertActivityContext));
                    RecyclerView recycler = binding.recycler;
                    recycler.setAdapter(adapter);

                    binding.recycler.addOnScrollListener(new ScrollWatcher(0));

                    // Observed with the activity as lifecycle owner; alert-report results pass
                    // through here to the handler.
                    final LambdaObserver addAlertCallback = new LambdaObserver(1, new AlertCallbackHandler(this, 1));
                    ((MainViewModel) mainViewModelDelegate.getValue()).getAlertReportResponse().observe(this, addAlertCallback);

                    // When the extra is present but its IMEI is null, no request is sent at all.
                    if (data != null) {
                        Number deviceId = data.getDevice_imei();
                        if (deviceId != null) {
                            // The IMEI Number is narrowed to long, so any fractional part is
                            // dropped.
                            long deviceImei = deviceId.longValue();
                            DeviceAlertListRequest alertListRequest = new DeviceAlertListRequest(deviceImei, ((SettingViewModel) settingViewModelDelegate.getValue()).getAppStorage().getUserId());
                            ((MainViewModel) mainViewModelDelegate.getValue()).getDeviceAlert(alertListRequest);
                        }
                    } else {
                        AlertListRequest alertListRequest = new AlertListRequest(((SettingViewModel) settingViewModelDelegate.getValue()).getAppStorage().getUserId());
                        ((MainViewModel) mainViewModelDelegate.getValue()).getAlertReport(alertListRequest);
                    }
                    return;
                }
                missingId = 2131296990;
            } else {
                missingId = 2131296964;
            }
        }
        // Reached only when a lookup failed; the message names the view by its resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Ignores the system font scale
    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration overrideConfiguration;
        if (newBase != null) {
            Resources resources = newBase.getResources();
            overrideConfiguration = resources != null ? resources.getConfiguration() : null;
        } else {
            overrideConfiguration = null;
        }
        // Copies the incoming configuration instead of editing the base context's own object;
        // fontScale 1.0 keeps sp text at dp size.
        Configuration configuration = new Configuration(overrideConfiguration);
        configuration.fontScale = 1.0f;
        // Applied before super.attachBaseContext, because ContextThemeWrapper rejects an override
        // once its resources exist.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    }
