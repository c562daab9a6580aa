/*
 * Shows a report for one vehicle. It inflates and checks the layout, builds the binding, and reads
 * the vehicle from the JSON in the "data" extra. It then sets up the toolbar and the two action
 * buttons and asks ReportViewModel for a report keyed by the device IMEI and the current date and
 * time. The response LiveData is observed with this activity as the lifecycle owner, so results
 * arrive only while it is active and the observer is dropped when it is destroyed.
 * attachBaseContext runs before all of this and pins the font scale, so the system font size never
 * changes this screen's text.
 */
package com.dorbedex.plus.ui.activity;

import androidx.lifecycle.ViewModelLazy;
import app.support.DateFormatter;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;


import app.screens.VprBinding;

import app.ui.binding.ToolbarBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dispatch.ActivityActionHandler;
import app.ui.handlers.ActivityInjectionBase;
import app.ui.handlers.ComponentInitializer;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.VprClickListener;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps the binding and the parsed vehicle for the life of one screen; the report view model is
 * built lazily, so the first getValue call in onCreate is what creates it.
 */
public final class VPRActivity extends ActivityInjectionBase {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned in onCreate; it stays null until then, so nothing may read it earlier.
     */
    public VprBinding binding;

    /**
     * Gson returns null for a null JSON string, so this is null when the intent carries no "data"
     * extra; later reads check for that.
     */
    public Data vehicleData;
    public final ViewModelLazy viewModelLazy;

    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers in that order.
     * So the initializer with 19 supplies the store, the one with 18 the factory and the one with
     * 20 the creation extras; none of them runs until getValue.
     */
    public VPRActivity() {
        super(1);
        ComponentInitializer ownerProducer = new ComponentInitializer(this, 18);
        viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ReportViewModel.class),
            new ComponentInitializer(this, 19),
                ownerProducer,
            new ComponentInitializer(this, 20)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so nothing is attached here; setContentView below is what puts
        // the tree on screen.
        View root = getLayoutInflater().inflate(2131492920, null, false);

        // Each lookup throws if the layout lacks the view
        BarChart chart = (BarChart) findRequiredView(root, 2131296376);
        BarChart secondChart = (BarChart) findRequiredView(root, 2131296377);
        AppCompatButton button = (AppCompatButton) findRequiredView(root, 2131296471);
        findRequiredView(root, 2131296489);
        findRequiredView(root, 2131296490);
        findRequiredView(root, 2131296491);
        findRequiredView(root, 2131296492);
        findRequiredView(root, 2131296497);
        findRequiredView(root, 2131296498);
        ImageView imageView = (ImageView) findRequiredView(root, 2131296702);
        findRequiredView(root, 2131296774);
        findRequiredView(root, 2131296775);
        findRequiredView(root, 2131296779);
        findRequiredView(root, 2131296783);
        SpinKitView loadingView = (SpinKitView) findRequiredView(root, 2131296803);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(findRequiredView(root, 2131296880));
        CircularProgressBar progressBar = (CircularProgressBar) findRequiredView(root, 2131296963);
        findRequiredView(root, 2131296970);
        TextView firstText = (TextView) findRequiredView(root, 2131297143);
        TextView secondText = (TextView) findRequiredView(root, 2131297151);
        TextView thirdText = (TextView) findRequiredView(root, 2131297172);
        TextView fourthText = (TextView) findRequiredView(root, 2131297180);
        TextView fifthText = (TextView) findRequiredView(root, 2131297183);
        findRequiredView(root, 2131297195);
        TextView sixthText = (TextView) findRequiredView(root, 2131297209);
        findRequiredView(root, 2131297248);
        findRequiredView(root, 2131297249);
        findRequiredView(root, 2131297250);

        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException before setContentView.
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new VprBinding(layout, chart, secondChart, button, imageView, loadingView, toolbarBinding,
                progressBar, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
        setContentView(layout);

        // Parse vehicle data
        this.vehicleData = new Gson().fromJson(getIntent().getStringExtra("data"), Data.class);

        ToolbarBinding toolbar = this.binding.toolbar;
        ImageView imageBack = (ImageView) toolbar.backButton;
        // Throws if the toolbar binding has no back button view, rather than failing later inside
        // setOnClickListener.
        Intrinsics.checkNotNull(imageBack);
        ViewUtils.show(imageBack);
        imageBack.setBackgroundResource(R.drawable.undo);
        imageBack.setOnClickListener(new VprClickListener(this, 0));

        TextView titleView = (TextView) toolbar.titleView;
        Data data = this.vehicleData;
        // Either a missing vehicle or a missing name falls through to the no_plate string, so the
        // title is never set to null.
        String vehicleName = data != null ? data.getVehicle_name() : null;
        titleView.setText(vehicleName != null ? vehicleName : getString(R.string.no_plate));

        this.binding.primaryAction.setOnClickListener(new VprClickListener(this, 1));
        this.binding.secondaryAction.setOnClickListener(new VprClickListener(this, 2));

        Data vehicle = this.vehicleData;
        String deviceImei = String.valueOf(vehicle != null ? vehicle.getDevice_imei() : null);
        String currentDate = DateFormatter.getCurrentDate();
        String currentTime = DateFormatter.getCurrentTime();
        // The constructor takes the time before the date, which is why the arguments are not in
        // the order they were fetched.
        VprRequest request = new VprRequest(deviceImei, currentTime, currentDate);

        ((ReportViewModel) viewModelLazy.getValue()).getVprReport(request);
        ((ReportViewModel) viewModelLazy.getValue()).getVprResponse().observe(this, new LambdaObserver(16, new ActivityActionHandler(8, this)));
    }

    /**
     * Searches the root's descendants for the id and throws with the id's resource name when it is
     * absent. This keeps a layout mismatch from surfacing later as an unexplained null.
     */
    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // A null base context gives null resources, and the Configuration is then built from null.
        Resources resources = newBase != null ? newBase.getResources() : null;
        Configuration override = new Configuration(resources != null ? resources.getConfiguration() : null);
        override.fontScale = 1.0f; // Keeps font size consistent
        // This must run before any resources are fetched; ContextThemeWrapper throws once they
        // have been created, which is why it comes before super.attachBaseContext.
        applyOverrideConfiguration(override);
        super.attachBaseContext(newBase);
    }

}
