/*
 * Runs a registration form as a Hilt-injected fragment with two lazily created view models,
 * MainViewModel and LoginViewModel, each with its own lazy owner and factory. On attach it wraps
 * its context for Hilt and runs a one-time injection step, and onCreateView looks up each required
 * child view plus an included toolbar and keeps them in a SignUpBinding. onViewCreated then
 * requests the code scanner module, asks MainViewModel for the country list, builds a scanner
 * client and fills the vehicle-type spinner from a fixed list. It also wires the toolbar back
 * image, the sign-up button and one text field, and observes the country list and validation
 * results through handlers bound to this fragment.
 */
package com.dorbedex.plus.ui.fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.ViewUtils;

import forms.SignUpBinding;

import kotlin.Lazy;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;


import kotlin.collections.ArraysKt;

import app.ui.binding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.alerts.ui.DropdownAdapter;
import app.listeners.ConsumerAdapter;
import app.ui.account.DefaultFactoryProvider;
import app.ui.account.FragmentProvider;
import app.ui.account.SignUpClickListener;
import app.ui.account.SignUpEntryPoints;
import app.ui.account.SignUpResultHandler;
import app.ui.account.SignUpTaskListener;
import app.ui.account.ViewModelDefaultsProvider;
import app.ui.account.ViewModelOwnerLambda;
import app.ui.account.ViewModelStoreProvider;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.SelectionListener;

import com.dorbedex.plus.domain.model.VehicleType;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

public final class SignUpFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first getValue(), which is the getCountryList call in onViewCreated.
     */
    public final Lazy mainViewModel$delegate;
    /**
     * Created on the first getValue() in onViewCreated, when the validation LiveData is fetched.
     */
    public final Lazy loginViewModel$delegate;

    public String countryName;
    public String countryCode;
    public String vehicleType;
    /**
     * Null until onViewCreated assigns it.
     */
    public GmsBarcodeScanner countryFetcher;
    public boolean initialized;

    /**
     * Null until onCreateView succeeds; each read in onViewCreated checks for null and throws
     * UninitializedPropertyAccessException.
     */
    public SignUpBinding binding;
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent never publishes a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean contextReady;
    /**
     * Guards the injection step so it runs once even when both onAttach overloads are called.
     */
    public boolean injectionDone = false;

    /**
     * Each view model gets its own lazy owner, so each owner is looked up once and only when that
     * view model is first used.
     */
    public SignUpFragment() {
        FragmentProvider mainOwnerProducer = new FragmentProvider(this, 14);
        Lazy mainOwner = LazyKt.lazy(new ViewModelOwnerLambda(mainOwnerProducer, 14));

        ViewModelStoreProvider mainDefaults2 = new ViewModelStoreProvider(mainOwner, 29);
        ViewModelStoreProvider mainDefaults1 = new ViewModelStoreProvider(mainOwner, 28);
        DefaultFactoryProvider mainFactory = new DefaultFactoryProvider(this, mainOwner, 15);

        // Per createViewModelLazy's parameter order, mainDefaults1 supplies the ViewModelStore and
        // mainDefaults2 the creation extras.
        this.mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), mainDefaults1, mainDefaults2, mainFactory);

        FragmentProvider loginOwnerProducer = new FragmentProvider(this, 15);
        Lazy loginOwner = LazyKt.lazy(new ViewModelOwnerLambda(loginOwnerProducer, 15));

        ViewModelDefaultsProvider loginDefaults1 = new ViewModelDefaultsProvider(loginOwner, 0);
        ViewModelDefaultsProvider loginDefaults2 = new ViewModelDefaultsProvider(loginOwner, 1);
        DefaultFactoryProvider loginFactory = new DefaultFactoryProvider(this, loginOwner, 14);

        // For LoginViewModel the store and extras come from ViewModelDefaultsProvider instances
        // rather than ViewModelStoreProvider, again store first, extras second.
        this.loginViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), loginDefaults1, loginDefaults2, loginFactory);
    }

    /**
     * Builds a new fixed-size list backed by a fresh array on each call, so callers cannot add or
     * remove entries. Spinner positions follow list order, so position 0 is Car carrying 2 and
     * position 2 is Truck carrying 3. The third value is therefore not the position. Labels are
     * not unique: two entries share the label Truck and one icon but carry 3 and 5.
     */
    public static List getVehicleTypes() {
        return ArraysKt.asList(new VehicleType[]{
                new VehicleType("Car", 2131165752, 2),
                new VehicleType("Bike", 2131165740, 1),
                new VehicleType("Truck", 2131165818, 3),
                new VehicleType("Bus", 2131165746, 4),
                new VehicleType("Truck", 2131165818, 5),
                new VehicleType("Lifter", 2131165764, 6),
                new VehicleType("Loader", 2131165770, 7),
                new VehicleType("Marker", 2131165776, 8),
                new VehicleType("Person", 2131165782, 9),
                new VehicleType("Pet", 2131165788, 10),
                new VehicleType("Jcb", 2131165758, 11),
                new VehicleType("Tanker", 2131165800, 12),
                new VehicleType("Taxi", 2131165806, 13),
                new VehicleType("Tractor", 2131165812, 14)
        });
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives inflated views the same Hilt context
        // that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((SignUpEntryPoints) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Throws IllegalStateException when the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((SignUpEntryPoints) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment manager adds the returned root.
        View rootView = getLayoutInflater().inflate(2131492970, null, false);
        // id always holds the last id looked up, so the exception names the first missing view. If
        // every view up to the vehicle spinner is found but the password layout is not, id has
        // just been set to that layout's id.
        int id = 2131296467;
        Button btnSignUp = (Button) ViewBindings.findChildViewById(rootView, 2131296467);
        if (btnSignUp != null) {
            id = 2131296543;
            Spinner spinCountryCode = (Spinner) ViewBindings.findChildViewById(rootView, 2131296543);
            if (spinCountryCode != null) {
                id = 2131296598;
                TextInputEditText etFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296598);
                if (etFirstName != null) {
                    id = 2131296599;
                    TextInputEditText etLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296599);
                    if (etLastName != null) {
                        id = 2131296600;
                        TextInputEditText etMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296600);
                        if (etMobile != null) {
                            id = 2131296601;
                            TextInputEditText etNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296601);
                            if (etNumber != null) {
                                id = 2131296603;
                                EditText etNumberAgain = (EditText) ViewBindings.findChildViewById(rootView, 2131296603);
                                if (etNumberAgain != null) {
                                    id = 2131296608;
                                    TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296608);
                                    if (etPassword != null) {
                                        id = 2131296612;
                                        TextInputEditText etPasswordAgain = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296612);
                                        if (etPasswordAgain != null) {
                                            id = 2131296614;
                                            TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296614);
                                            if (etPhone != null) {
                                                id = 2131296615;
                                                Spinner spinVehicleType = (Spinner) ViewBindings.findChildViewById(rootView, 2131296615);
                                                if (spinVehicleType != null) {
                                                    id = 2131296746;
                                                    TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296746);
                                                    if (tilPassword != null) {
                                                        id = 2131296803;
                                                        SpinKitView progressBar = (SpinKitView) ViewBindings.findChildViewById(rootView, 2131296803);
                                                        if (progressBar != null) {
                                                            id = 2131296880;
                                                            View toolbarView = ViewBindings.findChildViewById(rootView, 2131296880);
                                                            if (toolbarView != null) {
                                                                // The included toolbar is bound as its own
                                                                // ToolbarBinding and stored as one field of the form
                                                                // binding.
                                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                // The root must be a LinearLayout or this cast
                                                                // throws ClassCastException.
                                                                LinearLayout linearLayout = (LinearLayout) rootView;
                                                                this.binding = new SignUpBinding(linearLayout, btnSignUp, spinCountryCode, etFirstName, etLastName, etMobile, etNumber, etNumberAgain, etPassword, etPasswordAgain, etPhone, spinVehicleType, tilPassword, progressBar, toolbarBinding);
                                                                return linearLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Installs the code scanner module; when it is already present the task completes at
        // once, so the success listener still runs.
        Context context = requireContext();
        // The install request lists the scanner client as the API it needs.
        ModuleInstallClient apiClient = ModuleInstall.getClient(context);
        ModuleInstallRequest apiBundle = ModuleInstallRequest.newBuilder().addApi(GmsBarcodeScanning.getClient(requireContext())).build();
        Task task = apiClient.installModules(apiBundle);

        SignUpResultHandler resultHandler = new SignUpResultHandler(this, 0);
        ConsumerAdapter consumer = new ConsumerAdapter(resultHandler, 8);
        // The success handler runs on the main thread, so it can touch views directly.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, consumer);

        SignUpTaskListener taskListener = new SignUpTaskListener(this, 0);
        // With no executor given, the Task API runs the failure listener on the main thread.
        task.addOnFailureListener(taskListener);

        // Fetch country list from ViewModel
        ((MainViewModel) this.mainViewModel$delegate.getValue()).getCountryList();

        // Initialize country fetcher
        Context fetchContext2 = requireContext();
        // A second scanner client, built with options that differ from the first, is kept in a
        // field for later use; the earlier one is used only inside the install request.
        this.countryFetcher = GmsBarcodeScanning.getClient(fetchContext2, new GmsBarcodeScannerOptions.Builder().allowManualInput().build());

        // Set up vehicle type spinner
        Context spinnerContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(spinnerContext, "requireContext(...)");
        List vehicles = getVehicleTypes();
        // Each spinner position maps to the entry at the same index of getVehicleTypes.
        DropdownAdapter spinnerAdapter = new DropdownAdapter(spinnerContext, vehicles, 1);
        SignUpBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Spinner) binding2.spinVehicleType).setAdapter(spinnerAdapter);

        // Configure back button
        SignUpBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar field holds the ToolbarBinding made in onCreateView, so its views are
        // reached through that binding's fields.
        ToolbarBinding toolbarBinding = (ToolbarBinding) binding3.toolbar;
        ImageView imgBack = (ImageView) toolbarBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        ViewUtils.show(imgBack);

        ImageView imgBack1 = (ImageView) toolbarBinding.secondView;
        // The image is replaced and the title text is cleared before the click listener is
        // attached.
        imgBack1.setImageResource(2131165320);
        ((TextView) toolbarBinding.fourthView).setText("");
        imgBack1.setOnClickListener(new SignUpClickListener(this, 1));

        // Set up vehicle type spinner selection listener
        SignUpBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Spinners report an initial selection once laid out, so this listener can fire without
        // any user action.
        SelectionListener selectionListener = new SelectionListener(1, this);
        ((Spinner) binding4.spinVehicleType).setOnItemSelectedListener(selectionListener);

        // Set up form fields and click listeners
        SignUpBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same string resource is written into both the password field and the mobile field.
        String countryLabel = getString(2131951616);
        ((TextInputEditText) binding5.etPassword).setText(countryLabel);
        SignUpBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding6.etMobile).setText(getString(2131951616));

        SignUpBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding7.btnSignUp).setOnClickListener(new SignUpClickListener(this, 2));
        SignUpBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding8.etLastName).setOnClickListener(new SignUpClickListener(this, 0));

        // Observe country list response
        LiveData countryListLiveData = ((MainViewModel) this.mainViewModel$delegate.getValue()).getCountryListResponse();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SignUpResultHandler countryListHandler = new SignUpResultHandler(this, 1);
        // Tied to the view lifecycle, so the observer is removed with the view and not stacked
        // when the view is re-created.
        countryListLiveData.observe(viewLifecycleOwner, new LambdaObserver(24, countryListHandler));

        // Observe validation user details
        LiveData validationUserLiveData = ((LoginViewModel) this.loginViewModel$delegate.getValue()).getValidationUserDetails();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SignUpResultHandler validationHandler = new SignUpResultHandler(this, 2);
        // Validation results from LoginViewModel go to a handler with index 2 under the same
        // view-lifecycle rule.
        validationUserLiveData.observe(viewLifecycleOwner2, new LambdaObserver(24, validationHandler));
    }

    public final void initComponentManager() {
        // The wrapper is built only once; later calls keep the first one even if the host context
        // changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test avoids the lock once the manager exists, and the
        // second stops two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the stored flag is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get Hilt's fragment factory, which falls back to the framework's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
