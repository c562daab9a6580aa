/*
 * Shows a map screen for a trip. onCreate inflates a layout and checks that a toolbar and a
 * progress bar exist. It then binds the toolbar, sets the back arrow and a fixed title, and asks
 * the layout's map fragment for its map with this activity as the callback. Injection goes through
 * a component manager built once under a lock, and attachBaseContext pins the font scale before
 * the base context attaches.
 */
package com.dorbedex.plus.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.GoogleMap;
import mapping.TripMapBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.listeners.ActivityInjector;

import app.ui.binding.ToolbarBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.plus.domain.dto.geoline.tripList.Data;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class CustomTripMapActivity extends AppCompatActivity implements OnMapReadyCallback, GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public TripMapBinding binding;

    public CustomTripMapActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 7));
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ArrayList();
    }

    @Override
    public final Object generatedComponent() {
        // Built once under componentLock; the second null check inside the lock stops a duplicate
        // when two threads race past the first one.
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
    public final void onMapReady(GoogleMap googleMapWrapper) {
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration config = (newBase == null || (resources = newBase.getResources()) == null) ? null : resources.getConfiguration();
        Configuration configuration2 = new Configuration(config);
        configuration2.fontScale = 1.0f; // Reset font scale to default
        // The font scale on a copy of the incoming configuration is pinned to 1.0 and applied
        // before the base context attaches, so the system font size does not resize this screen.
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492898, null, false);
        // i starts at the toolbar ID and switches to the progress bar's ID only after the toolbar
        // is found, so the exception names the first missing view.
        int i = 2131296880;
        View find = ViewBindings.findChildViewById(inflate, 2131296880);
        if (find != null) {
            ToolbarBinding iToolbar = ToolbarBinding.bind(find);
            // The progress bar is only checked for presence; the binding keeps just the root and
            // the toolbar.
            if (((ProgressBar) ViewBindings.findChildViewById(inflate, 2131296963)) != null) {
                this.binding = new TripMapBinding((ConstraintLayout) inflate, iToolbar);
                setContentView((ConstraintLayout) inflate);
                Data data = (Data) new Gson().fromJson(getIntent().getStringExtra("data"), Data.class);
                ImageView imgBack = (ImageView) ((ToolbarBinding) this.binding.toolbar).back;
                Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
                ViewUtils.bindBack(imgBack, this);
                ((TextView) ((ToolbarBinding) this.binding.toolbar).title).setText(getString(2131951732));
                // Looked up after setContentView, so a map fragment declared in the inflated
                // layout can be found by its ID.
                Fragment found = getSupportFragmentManager().findFragmentById(2131296814);
                // A missing fragment, or one of another type, becomes null, and then no map is
                // requested.
                SupportMapFragment supportMapFragment = found instanceof SupportMapFragment ? (SupportMapFragment) found : null;
                if (supportMapFragment != null) {
                    // The map is delivered asynchronously to onMapReady on this activity.
                    supportMapFragment.getMapAsync(this);
                }
                return;
            }
            i = 2131296963;
        }
        // Thrown only when a required view is missing; getResourceName turns the ID in i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
