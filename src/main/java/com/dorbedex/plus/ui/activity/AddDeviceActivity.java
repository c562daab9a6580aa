/*
 * Shows the add-vehicle screen. It checks and binds the views, asks Play services to install the
 * barcode-scanner module, fills a vehicle-type dropdown and wires the back, save and text-field
 * clicks to handlers. Hilt supplies dependencies through the lazily built component manager, and
 * LoginViewModel is created on first use through Hilt's view-model factory. Save results return
 * through the view model's save-vehicle response, observed for the activity's lifecycle. binding
 * and presenter stay null until onCreate sets them.
 */
package com.dorbedex.plus.ui.activity;

import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.support.ViewUtils;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.ui.binding.ToolbarBinding;


import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ComponentAccessor;
import app.ui.handlers.AddDeviceCallbacks;
import app.ui.handlers.AddDeviceClickListener;
import app.ui.handlers.AddDeviceResultHandler;
import app.ui.handlers.SelectionListener;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.model.VehicleType;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.AddDeviceBinding;
import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import app.listeners.ActivityInjector;
import app.listeners.ConsumerAdapter;
import app.alerts.ui.DropdownAdapter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlin.collections.CollectionsKt;

public final class AddDeviceActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Set only in onCreate, once every required view has been found; null before then.
     */
    public AddDeviceBinding binding;

    /**
     * Resolves the LoginViewModel on its first getValue and returns that same instance afterwards.
     */
    public final ViewModelLazy loginViewModelDelegate;

    public static final int DEFAULT_INDEX;

    /**
     * volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    /** The injection flag under the name ActivityInjector reads for this screen. */
    public boolean componentInjected = false;

    /**
     * Barcode scanner client, created in onCreate with manual entry allowed; null until then.
     */
    public GmsBarcodeScanner presenter;

    public String pendingMessage;

    public boolean saveInProgress;

    static {
        DEFAULT_INDEX = 0;
    }

    public AddDeviceActivity() {
        // Registered at construction so injection runs as soon as the context becomes available,
        // before onCreate's body uses the views and view model.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        ComponentAccessor factoryProducer = new ComponentAccessor(this, 0);
        // Arguments follow ViewModelLazy's order: class, store producer (accessor 1), factory
        // producer (accessor 0) and extras producer (accessor 2); nothing is created until
        // getValue.
        loginViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ComponentAccessor(this, 1), factoryProducer, new ComponentAccessor(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only the first thread to take the lock creates the manager; the inner check
                    // stops a thread that waited on the lock from replacing it.
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper lets injected view models be built and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492892, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view; a missing text input, for example, leaves it at the
        // second id in the chain.
        int missingId = 2131296467;
        AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131296467);
        if (saveButton != null) {
            missingId = 2131296599;
            TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131296599);
            if (textInput != null) {
                missingId = 2131296614;
                EditText editText = (EditText) ViewBindings.findChildViewById(root, 2131296614);
                if (editText != null) {
                    missingId = 2131296615;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, 2131296615);
                    if (spinner != null) {
                        missingId = 2131296746;
                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131296746);
                        if (inputLayout != null) {
                            missingId = 2131296803;
                            SpinKitView progressView = (SpinKitView) ViewBindings.findChildViewById(root, 2131296803);
                            if (progressView != null) {
                                missingId = 2131296880;
                                View toolbarView = ViewBindings.findChildViewById(root, 2131296880);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    // All seven lookups succeeded; the binding keeps them along
                                    // with the bound toolbar.
                                    binding = new AddDeviceBinding(rootLayout, saveButton, textInput, editText, spinner, inputLayout, progressView, toolbarBinding);
                                    setContentView(rootLayout);

                                    ModuleInstallClient googleApi = ModuleInstall.getClient(this);
                                    // Installs the code scanner module before the scanner is
                                    // used; when it is already present the task completes at once.
                                    ModuleInstallRequest testAuth = ModuleInstallRequest.newBuilder().addApi(GmsBarcodeScanning.getClient(this)).build();

                                    // The install request is asynchronous; onCreate goes on
                                    // without waiting for it.
                                    Task task = googleApi.installModules(testAuth);

                                    AddDeviceActivity addDeviceActivity = this;
                                    AddDeviceResultHandler resultHandler = new AddDeviceResultHandler(addDeviceActivity, 0);
                                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(resultHandler, 2);
                                    // The success listener runs on the main thread through the
                                    // explicit executor; the failure listener below, added without
                                    // an executor, also runs on the main thread by the Tasks
                                    // default.
                                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, consumerAdapter);

                                    task.addOnFailureListener(new AddDeviceCallbacks(this, 0));

                                    ToolbarBinding toolBar = (ToolbarBinding) binding.toolbar;
                                    ((TextView) toolBar.title).setText(getString(R.string.add_vehicle));
                                    final ImageView img = (ImageView) toolBar.back;
                                    // The shared toolbar's back view is made visible, given the
                                    // back icon and a click handler for this screen.
                                    ViewUtils.show(img);
                                    img.setImageResource(R.drawable.ic_back);
                                    img.setOnClickListener(new AddDeviceClickListener(this, 1));

                                    // allowManualInput lets the user type the code in the scanner
                                    // UI instead of scanning it.
                                    presenter = GmsBarcodeScanning.getClient(this, new GmsBarcodeScannerOptions.Builder().allowManualInput().build());
                                    // Dropdown entries come from the fixed type list below, in its
                                    // order.
                                    List<VehicleType> types = getVehicleTypes();
                                    DropdownAdapter adapter = new DropdownAdapter(this, types, 1);
                                    ((Spinner) binding.vehicleTypeSpinner).setAdapter(adapter);

                                    ((Spinner) binding.vehicleTypeSpinner).setOnItemSelectedListener(new SelectionListener(0, this));

                                    ((AppCompatButton) binding.saveButton).setOnClickListener(new AddDeviceClickListener(this, 2));

                                    ((TextInputEditText) binding.textInput).setOnClickListener(new AddDeviceClickListener(this, 0));

                                    // Observed with the activity as lifecycle owner, so save
                                    // results reach the handler only while this screen is alive.
                                    final LambdaObserver saveVehicleCallback = new LambdaObserver(0, new AddDeviceResultHandler(this, 1));

                                    ((LoginViewModel) loginViewModelDelegate.getValue()).getSaveVehicleResponse().observe(this, saveVehicleCallback);
                                    // The success path returns here; falling out of any nested
                                    // check reaches the exception.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Builds a new list of new VehicleType objects on each call. The third argument does not
     * follow list order: Car, first, carries 2 and Bike, second, carries 1, and the label Truck
     * appears twice, with 3 and 5.
     */
    public static List<VehicleType> getVehicleTypes() {
        return CollectionsKt.listOf(new VehicleType[]{
            new VehicleType("Car", R.drawable.ic_car, 2),
            new VehicleType("Bike", R.drawable.ic_bike, 1),
            new VehicleType("Truck", R.drawable.ic_truck, 3),
            new VehicleType("Bus", R.drawable.ic_bus, 4),
            new VehicleType("Truck", R.drawable.ic_truck, 5),
            new VehicleType("Lifter", R.drawable.ic_lifter, 6),
            new VehicleType("Loader", R.drawable.ic_loader, 7),
            new VehicleType("Marker", R.drawable.ic_marker, 8),
            new VehicleType("Person", R.drawable.ic_person, 9),
            new VehicleType("Pet", R.drawable.ic_pet, 10),
            new VehicleType("Jcb", R.drawable.ic_jcb, 11),
            new VehicleType("Tanker", R.drawable.ic_tanker, 12),
            new VehicleType("Taxi", R.drawable.ic_taxi, 13),
            new VehicleType("Tractor", R.drawable.ic_tractor, 14)
        });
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
        // Copies the incoming configuration so the base context's own object is not changed.
        Configuration configuration = new Configuration(overrideConfiguration);
        // 1.0 makes sp sizes equal dp sizes whatever the user's system font setting.
        configuration.fontScale = 1.0f;
        // Applied before super.attachBaseContext, ahead of any resource creation, because
        // ContextThemeWrapper rejects an override once its resources exist.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

}
