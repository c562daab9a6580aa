/*
 * Lists trips for one device over a date range chosen with three tab buttons. onCreate checks the
 * required views and reads the device ID from the launching intent. It then sets up the toolbar, a
 * vertical RecyclerView with its adapter and the tab highlighting driven by tabSelection, and
 * calls selectTab(0) to request the first range. selectTab stores the chosen range in startDate
 * and endDate and asks the view model for trips. The trip-list and download LiveData are observed
 * afterwards and handled by TripListResultCallback instances. The constructor precomputes
 * downloadStart and downloadEnd as one hour ago and now.
 */
package com.dorbedex.plus.ui.activity;

import app.support.DateFormatter;
import app.support.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.internal.GeneratedComponentManager;

import app.alerts.ui.ShareTripAdapter;

import app.di.DateFormat2;

import app.ui.binding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.SelectionBackgroundUpdater;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ComponentInitializer;
import app.ui.handlers.TripListClickListener;
import app.ui.handlers.TripListResultCallback;

import app.listeners.ActivityInjector;

import kotlin.collections.CollectionsKt;

import com.dorbedex.plus.domain.dto.geoline.tripList.TripListRequest;
import com.dorbedex.plus.ui.viewmodels.GeolineViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.binding.AddDeviceBinding;

public final class TripListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int REQUEST_CODE;
    public volatile ActivityComponentManager componentManager;
    public AddDeviceBinding binding;
    /**
     * Read from the "deviceId" intent extra in onCreate, 0 when the extra is absent, and sent with
     * every trip-list request.
     */
    public int deviceId;
    public ShareTripAdapter adapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts at 0, the same tab that onCreate loads with selectTab(0); its observer updates the
     * tab buttons whenever the value changes.
     */
    public final MutableLiveData tabSelection;
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss in the constructor, while downloadEnd comes from
     * DateFormatter.currentDateTime at the same moment.
     */
    public String downloadStart;
    public String downloadEnd;
    /**
     * Empty strings until selectTab runs; afterwards they hold the range of the most recent
     * request.
     */
    public String startDate;
    public String endDate;

    static {
        REQUEST_CODE = 0;
    }

    public TripListActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 26));
        ComponentInitializer factoryProducer = new ComponentInitializer(this, 12);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GeolineViewModel.class);
        ComponentInitializer storeProducer = new ComponentInitializer(this, 13);
        ComponentInitializer extrasProducer = new ComponentInitializer(this, 14);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        Integer integer = 0;
        tabSelection = new MutableLiveData(integer);
        String s;
        // Date and time one hour ago, or a placeholder if formatting fails.
        try {
            DateFormat2 dateType = DateFormat2.DATE;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar instance = Calendar.getInstance();
            // Field 10 is Calendar.HOUR, so this moves the time back one hour and rolls the date
            // when needed: 00:30 becomes 23:30 of the previous day.
            instance.add(10, -1);
            s = format.format(instance.getTime());
        } catch (Exception e) {
            // On any formatting error a fixed placeholder is used, so downloadStart is never left
            // null.
            s = " --/---/----";
        }
        downloadStart = s;
        downloadEnd = DateFormatter.currentDateTime();
        startDate = "";
        this.endDate = "";
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final GeolineViewModel getViewModel() {
        return (GeolineViewModel) viewModelLazy.getValue();
    }

    // Requests the trip list for the date range of the given tab.
    public final void selectTab(int tab) {
        GeolineViewModel model;
        TripListRequest request;
        // Tab 0 runs from firstTabStartDate at midnight to now, tab 1 covers today from T00:00 to
        // T23:59, and tab 2 runs from thirdTabStartDate at midnight to now. Any other value
        // returns early and leaves the fields and the view model untouched.
        if (tab != 0) {
            if (tab == 1) {
                // If currentDate returns D, startDate becomes D + "T00:00" and endDate becomes D +
                // "T23:59", and the request carries the same two values.
                startDate = DateFormatter.currentDate().concat("T00:00");
                endDate = DateFormatter.currentDate().concat("T23:59");
                getViewModel().getTripList(new TripListRequest(deviceId, DateFormatter.currentDate().concat("T00:00"),
                        DateFormatter.currentDate().concat("T23:59"), 0));
                return;
            }
            if (tab != 2) {
                return;
            }
            startDate = DateFormatter.thirdTabStartDate().concat("T00:00");
            endDate = DateFormatter.currentDateTime();
            model = getViewModel();
            request = new TripListRequest(deviceId, DateFormatter.thirdTabStartDate().concat("T00:00"),
                    DateFormatter.currentDateTime(), 0);
        } else {
            startDate = DateFormatter.firstTabStartDate().concat("T00:00");
            endDate = DateFormatter.currentDateTime();
            model = getViewModel();
            request = new TripListRequest(deviceId, DateFormatter.firstTabStartDate().concat("T00:00"),
                    DateFormatter.currentDateTime(), 0);
        }
        // Tabs 0 and 2 share this single call; tab 1 has already sent its own request and
        // returned.
        model.getTripList(request);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With a null parent and attachToRoot false, inflate returns the layout root itself, which
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131492918, null, false);
        // missingId tracks the view about to be looked up, so the throw after the nesting names
        // the first view that was absent.
        int missingId = 2131296457;
        AppCompatButton btnFirst = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296457);
        if (btnFirst != null) {
            missingId = 2131296471;
            AppCompatButton btnSecond = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296471);
            if (btnSecond != null) {
                missingId = 2131296479;
                AppCompatButton btnThird = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296479);
                if (btnThird != null) {
                    missingId = 2131296702;
                    ImageView imgAction = (ImageView) ViewBindings.findChildViewById(view, 2131296702);
                    if (imgAction != null) {
                        missingId = 2131296880;
                        View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            missingId = 2131296964;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296964);
                            if (progressBar != null) {
                                missingId = 2131296990;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
                                if (recyclerView != null) {
                                    missingId = 2131297197;
                                    // This text view is only checked for presence; the binding
                                    // does not keep it.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297197) != null) {
                                        ConstraintLayout layout;
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException.
                                        ConstraintLayout contentLayout = layout = (ConstraintLayout) view;
                                        this.binding = new AddDeviceBinding(layout, btnFirst, btnSecond, btnThird, imgAction,
                                                toolbarBinding, progressBar, recyclerView);
                                        setContentView(contentLayout);
                                        // Read after setContentView but before selectTab(0), so
                                        // the first request already carries the intended device.
                                        deviceId = getIntent().getIntExtra("deviceId", 0);
                                        ToolbarBinding toolbar = (ToolbarBinding) binding.toolbar;
                                        ImageView imgBack = (ImageView) toolbar.imgBack;
                                        // setupBackButton receives this activity along with the
                                        // back icon it configures.
                                        ViewUtils.setupBackButton(imgBack, this);
                                        String string = getString(2131952136);
                                        ((TextView) toolbar.txtTitle).setText(string);
                                        ImageView imgEdit = (ImageView) toolbar.imgEdit;
                                        // The toolbar's edit icon is made visible, given its
                                        // image, and wired to a TripListClickListener created with
                                        // 0.
                                        ViewUtils.show(imgEdit);
                                        imgEdit.setImageResource(2131165429);
                                        imgEdit.setOnClickListener(new TripListClickListener(this, 0));
                                        AppCompatButton secondButton = (AppCompatButton) binding.btnSecond;
                                        AppCompatButton thirdButton = (AppCompatButton) binding.btnThird;
                                        // The buttons are listed in tab order, matching the
                                        // indices 0 to 2 that selectTab accepts.
                                        List list = CollectionsKt.listOf(new AppCompatButton[]{(AppCompatButton) binding.btnFirst, secondButton, thirdButton});
                                        TripListResultCallback itemCallback = new TripListResultCallback(this, 0);
                                        this.adapter = new ShareTripAdapter(this, itemCallback);
                                        // Vertical and not reversed, so the first adapter item is
                                        // at the top.
                                        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                                        ShareTripAdapter adapter = this.adapter;
                                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                        // Highlights the button of the currently selected tab.
                                        SelectionBackgroundUpdater selectionUpdater = new SelectionBackgroundUpdater(2, list);
                                        LambdaObserver tabObserver = new LambdaObserver(15, selectionUpdater);
                                        tabSelection.observe(this, tabObserver);
                                        // Loads tab 0 at start, matching tabSelection's initial
                                        // value of 0.
                                        selectTab(0);
                                        // Each tab button and the action icon get a
                                        // TripListClickListener created with a distinct int from 1
                                        // to 4.
                                        TripListClickListener firstTabListener = new TripListClickListener(this, 1);
                                        ((AppCompatButton) binding.btnFirst).setOnClickListener(firstTabListener);
                                        TripListClickListener secondTabListener = new TripListClickListener(this, 2);
                                        ((AppCompatButton) binding.btnSecond).setOnClickListener(secondTabListener);
                                        TripListClickListener thirdTabListener = new TripListClickListener(this, 3);
                                        ((AppCompatButton) binding.btnThird).setOnClickListener(thirdTabListener);
                                        TripListClickListener actionListener = new TripListClickListener(this, 4);
                                        ((ImageView) binding.imgAction).setOnClickListener(actionListener);
                                        // These observers are added after loadTrips(0) has run.
                                        // LiveData gives an observer its latest value when it
                                        // becomes active, so an earlier response is still
                                        // received.
                                        LiveData tripListResponse = getViewModel().getTripListResponse();
                                        TripListResultCallback tripListCallback = new TripListResultCallback(this, 1);
                                        // Trip-list results go to the callback created with 1 and
                                        // download results to the one created with 2; both
                                        // observers are bound to this activity's lifecycle.
                                        tripListResponse.observe(this, new LambdaObserver(15, tripListCallback));
                                        LiveData downloadTripList = getViewModel().getDownloadTripList();
                                        TripListResultCallback downloadCallback = new TripListResultCallback(this, 2);
                                        downloadTripList.observe(this, new LambdaObserver(15, downloadCallback));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its resource name
        // for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    // Keeps the font scale fixed at 1 regardless of the system setting.
    @Override
    public final void attachBaseContext(Context context) {
        Resources resources;
        Configuration configuration;
        if (context != null && (resources = context.getResources()) != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        // Copying keeps every other setting of the incoming configuration; only fontScale is
        // forced to 1.
        Configuration configuration1 = new Configuration(configuration);
        configuration1.fontScale = 1.0F;
        // Applied before super.attachBaseContext because ContextThemeWrapper rejects an override
        // once its resources exist.
        applyOverrideConfiguration(configuration1);
        super.attachBaseContext(context);
    }
}
