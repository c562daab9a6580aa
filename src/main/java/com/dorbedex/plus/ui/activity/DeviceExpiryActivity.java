/*
 * Shows a list that is filled from MainViewModel's multi-vehicle dashboard data, with a text
 * field, a pull-to-refresh layout and a toolbar back button. The constructor registers an injector
 * to run once a context exists and sets up a lazy MainViewModel whose store, factory and extras
 * come from ComponentViewModelAccessor instances. generatedComponent builds one shared
 * ActivityComponentManager on first use for Dagger Hilt. onCreate checks each required child view
 * in turn, then wires the toolbar, adapter, refresh listener and text watcher, subscribes to the
 * dashboard LiveData and asks the view model to load it. attachBaseContext pins the font scale to
 * 1.0 before the base context is attached.
 */
package com.dorbedex.plus.ui.activity;

import androidx.lifecycle.ViewModelLazy;
import app.dispatch.ActivityActionListener;

import app.alerts.ui.DashboardAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.ToolbarBinding;

import app.ui.dispatch.ActivityActionHandler;
import kotlin.collections.EmptyList;

import app.ui.handlers.ComponentViewModelAccessor;
import app.ui.handlers.LambdaObserver;
import handlers.SearchTextWatcher;

import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Reflection;

import app.binding.AnimateCarBinding;

public final class DeviceExpiryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int STABILITY = 0;
    /**
     * Written only inside generatedComponent under componentManagerLock; volatile so a thread that
     * sees it non-null outside the lock also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned in onCreate only after every required child view has been found, so it stays null
     * if onCreate throws.
     */
    public AnimateCarBinding binding;
    /**
     * Holds the adapter set on the recycler view; it starts with zero items.
     */
    public DashboardAdapter adapter;
    /**
     * Final monitor object, so every caller of generatedComponent synchronizes on the same lock.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    // Lazily created MainViewModel
    public final ViewModelLazy viewModelLazy;

    /**
     * Registered in the constructor so the injector runs when the activity gains a context, which
     * happens inside super.onCreate and so before onCreate's body first reads the view model.
     */
    public DeviceExpiryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 9));
        // ViewModelLazy takes the class, then store, factory and extras producers; this accessor
        // fills the factory slot, and the accessors numbered 1 and 2 fill the store and extras
        // slots. Nothing is built until getValue is first called.
        ComponentViewModelAccessor factoryProducer = new ComponentViewModelAccessor(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ComponentViewModelAccessor(this, 1), factoryProducer, new ComponentViewModelAccessor(this, 2));
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one ActivityComponentManager
     * is built even if several threads ask at once.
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
        // Both the locked and unlocked paths end here, so every caller gets its component from the
        // single shared manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this activity go through
        // DefaultViewModelFactories first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checks run in a fixed order and stop at the first missing view; only when all of them pass
     * does it bind, wire listeners, observe and load, and then return.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView below.
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // missingId is set to each ID just before that ID is looked up, so after a failed check it
        // names the missing view; e.g. if the card is found but the edit text is not, it holds the
        // second ID when the exception is built.
        int missingId = 2131296489;
        // The card view is only checked for presence and is not passed into the binding.
        if ((CardView) ViewBindings.findChildViewById(view, 2131296489) != null) {
            missingId = 2131296609;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(view, 2131296609);
            if (etSearch != null) {
                missingId = 2131296803;
                SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(view, 2131296803);
                if (spinKit != null) {
                    missingId = 2131296880;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        missingId = 2131296990;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
                        if (recycler != null) {
                            missingId = 2131297065;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297065);
                            if (swipeRefresh != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // Built only after all six lookups succeed, from the root, edit
                                // text, spinner, toolbar binding, recycler and refresh layout.
                                binding = new AnimateCarBinding(root, etSearch, spinKit, toolbar, recycler, swipeRefresh, 4);
                                setContentView(root);

                                ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbar;
                                ImageView imgBack = (ImageView) toolbarBinding.imgBack;
                                // The back icon is made visible, given an image and given a
                                // ViewClickListener that holds this activity.
                                ViewUtils.show(imgBack);
                                imgBack.setImageResource(2131165320);
                                imgBack.setOnClickListener(new ViewClickListener(6, this));
                                ((TextView) toolbarBinding.tvTitle).setText(getString(2131951742));

                                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                DashboardAdapter dashboardAdapter = new DashboardAdapter(0);
                                // Starting from EmptyList means the adapter reports zero items
                                // until items are assigned again.
                                dashboardAdapter.items = EmptyList.INSTANCE;
                                adapter = dashboardAdapter;
                                ((RecyclerView) binding.recyclerView).setAdapter(dashboardAdapter);

                                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new ActivityActionListener(10, this));

                                TextView searchField = (EditText) binding.editText;
                                // Each change to the text field's content is handed to
                                // SearchTextWatcher along with this activity.
                                searchField.addTextChangedListener(new SearchTextWatcher(0, this));

                                // getValue creates MainViewModel on first access and returns the
                                // same instance to the load call below.
                                LiveData multiVehicleDashboardResponse = ((MainViewModel) viewModelLazy.getValue())
                                        .getMultiVehicleDashboardResponse();
                                // The observer is attached, with this activity as lifecycle owner,
                                // before the load request is made; values are delivered only while
                                // the activity is started, and the observer is removed when it is
                                // destroyed.
                                multiVehicleDashboardResponse.observe(this, new LambdaObserver(4, new ActivityActionHandler(4, this)));

                                ((MainViewModel) viewModelLazy.getValue()).getMultiVehicleDashboard();
                                // Returning here skips the missing-view exception below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in missingId into its full resource name for
        // the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Copies the incoming configuration with fontScale forced to 1.0, so text sizes ignore the
     * system font-size setting. The override comes before super.attachBaseContext because
     * applyOverrideConfiguration throws once resources have been created.
     */
    @Override
    public final void attachBaseContext(android.content.Context newBase) {
        android.content.res.Resources resources;
        // config is taken from newBase's resources only when both newBase and its resources are
        // non-null.
        android.content.res.Configuration config = (newBase != null && (resources = newBase.getResources()) != null) ? resources.getConfiguration() : null;

        android.content.res.Configuration override = new android.content.res.Configuration(config);
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        super.attachBaseContext(newBase);
    }
}
