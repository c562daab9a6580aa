/*
 * Shows a screen listing every report type for one vehicle whose details arrive as JSON in the
 * launching intent. Injection goes through a component manager that is built lazily, and font
 * scaling is pinned before the base context attaches. onCreate inflates the layout and checks its
 * required child views, fills the toolbar from the parsed vehicle, and hands the report list to a
 * RecyclerView adapter.
 */
package com.dorbedex.plus.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import reports.ReportsBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;

import app.ui.binding.ToolbarBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ReportType2;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.alerts.ui.MultiViewAdapter;
import app.ui.dispatch.ActivityActionHandler;
import kotlin.collections.ArraysKt;

public final class AllReportsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by generatedComponent; it is volatile so a thread that reads it as
     * non-null sees the finished object.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public ReportsBinding binding;

    public Data vehicleData;

    public AllReportsActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration config = (newBase == null || (resources = newBase.getResources()) == null) ? null : resources.getConfiguration();
        // Copying the incoming configuration means only the font scale differs, which keeps text
        // size independent of the user's system font setting.
        Configuration configuration2 = new Configuration(config);
        configuration2.fontScale = 1.0f; // Reset font scale to default
        // Set before super.attachBaseContext, ahead of any resource access, because
        // ContextThemeWrapper rejects an override configuration once its resources exist.
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492896, null, false);
        // i holds the ID under test so the final exception names the missing view: the toolbar
        // first, then the list.
        int i = 2131296880;
        View find = ViewBindings.findChildViewById(inflate, 2131296880);
        if (find != null) {
            ToolbarBinding iToolbar = ToolbarBinding.bind(find);
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296990);
            if (recycler != null) {
                this.binding = new ReportsBinding((ConstraintLayout) inflate, iToolbar, recycler);
                setContentView((ConstraintLayout) inflate);
                // Gson yields null when the extra is absent, so vehicleData may be null below;
                // malformed JSON throws instead.
                this.vehicleData = (Data) new Gson().fromJson(getIntent().getStringExtra("data"), Data.class);
                TextView textView = (TextView) ((ToolbarBinding) this.binding.toolbar).title;
                Data data = this.vehicleData;
                // A null vehicle leaves the title empty rather than failing.
                textView.setText(data != null ? data.getVehicle_name() : null);
                ImageView imgBack = (ImageView) ((ToolbarBinding) this.binding.toolbar).back;
                Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
                ViewUtils.prepareBack(imgBack);
                ((ImageView) ((ToolbarBinding) this.binding.toolbar).back).setImageResource(2131165320);
                ((ImageView) ((ToolbarBinding) this.binding.toolbar).back).setOnClickListener(new ViewClickListener(4, this));
                ((RecyclerView) this.binding.recycler).setAdapter(new MultiViewAdapter(ArraysKt.toList(ReportType2.values()), new ActivityActionHandler(2, this), 2));
                return;
            }
            // The toolbar was found but the list is missing, so the exception names the list's ID.
            i = 2131296990;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
