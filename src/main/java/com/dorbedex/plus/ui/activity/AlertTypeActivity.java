/*
 * Shows the alert-type settings screen. onCreate checks and binds the views, requests the user's
 * alert list from MainViewModel, copies the alert types saved in app storage into alertTypes, then
 * sets up a vertical list with its adapter. Two observers, both tied to the activity's lifecycle,
 * pass the alert-list and notification-store responses to their handlers. The view models are
 * created lazily through Hilt's factory and reached through the two getters.
 */
package com.dorbedex.plus.ui.activity;

import app.support.ViewUtils;
import kotlin.collections.CollectionsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.GeneratedComponentManager;

import app.alerts.binding.AlertTypeBinding;

import app.ui.binding.ToolbarBinding;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ComponentAccessor;
import app.ui.handlers.AlertTypeResultCallback;
import app.ui.handlers.ActivityActionLambda;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import app.alerts.ui.MultiViewAdapter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class AlertTypeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Null until onCreate finds every required view.
     */
    public AlertTypeBinding binding;

    /**
     * Starts empty and receives the stored alert type codes as Integer values in onCreate.
     */
    public final ArrayList alertTypes = new ArrayList<>();

    /**
     * In ViewModelLazy's order: store producer 19, factory producer 18, extras producer 20;
     * created on first getValue.
     */
    public final ViewModelLazy settingViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ComponentAccessor(this, 19), new ComponentAccessor(this, 18), new ComponentAccessor(this, 20));

    /**
     * Same pattern: store 22, factory 21, extras 23.
     */
    public final ViewModelLazy mainViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ComponentAccessor(this, 22), new ComponentAccessor(this, 21), new ComponentAccessor(this, 23));

    public MultiViewAdapter adapter;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    /** The injection flag under the name ActivityInjector reads for this screen. */
    public boolean componentInjected = false;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public AlertTypeActivity() {
        // Registered at construction so injection runs once the context is available, before
        // onCreate's body uses the view models.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner check under the lock stops a second thread from replacing a manager
                // the first one built.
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
        View root = getLayoutInflater().inflate(2131492895, null, false);
        // Starts at the toolbar id; the else branches reset it to the view found missing, so the
        // exception names the first absent view in the order toolbar, progress bar, recycler.
        int missingId = 2131296880;
        View toolbarView = ViewBindings.findChildViewById(root, 2131296880);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131296965);
            if (progressBar != null) {
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, 2131296990);
                if (recycler != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    binding = new AlertTypeBinding(rootLayout, toolbarBinding, progressBar, recycler);
                    setContentView(rootLayout);

                    // The request is sent before the response observers are attached further down.
                    AlertListRequest alertListRequest = new AlertListRequest(getSettingViewModel().getAppStorage().getUserId());
                    getMainViewModel().getAlertList(alertListRequest);

                    int [] alertTypeArray = getSettingViewModel().getAppStorage().getAlertType();

                    ArrayList alertTypeList = alertTypes;

                    int alertArraySize = alertTypeArray.length;
                    Collection typesList;
                    // Size picks the conversion: 0 gives the shared empty list, 1 wraps the single
                    // value, so [4] becomes [4], and larger arrays are copied by ArraysKt.toList;
                    // each path yields Integer elements.
                    if (alertArraySize != 0) {
                        if (alertArraySize != 1) {
                            typesList = ArraysKt.toList(alertTypeArray);
                        } else {
                            typesList = CollectionsKt.listOf(Integer.valueOf(alertTypeArray[0]));
                        }
                    } else {
                        typesList = EmptyList.INSTANCE;
                    }

                    // Appends rather than replaces; the list is still empty at this point, so it
                    // ends up equal to the stored types.
                    alertTypeList.addAll(typesList);

                    ToolbarBinding toolBar = binding.toolbar;
                    ((TextView) toolBar.title).setText(getString(R.string.show_me_alerts_for));

                    ImageView img = (ImageView) toolBar.back;
                    ViewUtils.show(img);
                    img.setImageResource(R.drawable.ic_back);
                    // The back view is shown, given the back icon and this screen's click
                    // listener.
                    img.setOnClickListener(new ViewClickListener(3, this));

                    AlertTypeActivity alertActivityContext = this;

                    RecyclerView recyclerView = binding.recycler;
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in
                    // normal, not reversed, order.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                    recyclerView.setLayoutManager(layoutManager);
                    // The adapter gets one callback bound to this activity.
                    adapter = new MultiViewAdapter(new ActivityActionLambda(1, alertActivityContext));
                    binding.recycler.setAdapter(adapter);

                    // Both observers use LambdaObserver kind 2 and differ only in the handler
                    // index, 0 for the alert list and 1 for the notification store.
                    final LambdaObserver alertReportListCallback = new LambdaObserver(2, new AlertTypeResultCallback(this, 0));
                    getMainViewModel().getAlertListResponse().observe(this, alertReportListCallback);

                    final LambdaObserver updateAlertCallback = new LambdaObserver(2, new AlertTypeResultCallback(this, 1));
                    getMainViewModel().getNotificationStoreResponse().observe(this, updateAlertCallback);
                    return;
                }
                missingId = 2131296990;
            } else {
                missingId = 2131296965;
            }
        }
        // Reached only when a lookup failed; the message names the view by its resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ViewModelLazy creates the MainViewModel on the first call and returns that same instance
     * afterwards.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelDelegate.getValue();
    }

    /**
     * Same lazy, cached lookup for SettingViewModel.
     */
    public final SettingViewModel getSettingViewModel() {
        return (SettingViewModel) settingViewModelDelegate.getValue();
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
