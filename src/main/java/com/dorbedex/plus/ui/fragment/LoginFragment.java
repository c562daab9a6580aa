/*
 * Runs the login screen as a Hilt-injected fragment. On attach it lazily builds its component and
 * a wrapped context. In onViewCreated it starts location updates, asks for location permission
 * through Dexter, restores remembered credentials, fetches the Firebase messaging token and wires
 * up the buttons. Login goes through LoginViewModel, whose login and notification LiveData are
 * observed with the view's lifecycle owner. Location updates start again in onResume and are
 * removed in onPause, so locationRequestHelper has to exist from onViewCreated before the first
 * onResume.
 */
package com.dorbedex.plus.ui.fragment;

import location.LocationRequestHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.ViewUtils;

import app.dispatch.ActivityActionListener;

import androidx.core.content.ContextCompat;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import location.LocationUpdateCallback;
import app.di.DialogClickListener;
import app.di.DialogDismissListener;
import app.di.LocationPermissionListener;
import app.di.LocationUtils;

import app.ui.account.DefaultFactoryProvider;
import app.ui.account.FragmentProvider;
import app.ui.account.LoginFragmentCallback;
import app.ui.account.LoginClickListener;
import app.ui.account.LoginFragmentInjector;
import app.ui.account.LoginTokenListener;
import app.ui.account.ViewModelOwnerLambda;
import app.ui.account.ViewModelStoreProvider;
import app.ui.handlers.LambdaObserver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.WorkSource;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding.AddDeviceBinding;

/**
 * Serves as its own Hilt component holder: generatedComponent supplies the injector and getContext
 * hands out the wrapped context.
 */
public final class LoginFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponent and then reused by getContext for the rest of this
     * instance's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the cached wrapper
     * even after the fragment's own context has gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so that a component built under the lock is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector check runs only once even when both of
     * them are called.
     */
    public boolean injectionDone = false;

    public AddDeviceBinding binding;
    public LocationRequestHelper locationRequestHelper;
    public final Lazy loginViewModelLazy;
    public final Lazy settingViewModelLazy;

    /**
     * Set from the view model in attemptLogin; an empty string stands in for a missing token, so
     * it is never null once a login has been tried.
     */
    public String fcmToken;
    public ActivityResultLauncher activityLauncher;
    public Double lastLatitude;
    public Double lastLongitude;
    public boolean isRegistered;

    /**
     * Each view model gets its own owner Lazy, shared by its store and extras producers so both
     * resolve the same owner. createViewModelLazy takes the fragment, the class, then store,
     * extras and factory producers; nothing is created until getValue.
     */
    public LoginFragment() {
        super();
        FragmentProvider loginProvider = new FragmentProvider(this, 5);
        Lazy loginOwner = LazyKt.lazy(new ViewModelOwnerLambda(loginProvider, 5));
        loginViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreProvider(loginOwner, 10),
            new ViewModelStoreProvider(loginOwner, 11),
            new DefaultFactoryProvider(this, loginOwner, 6)
        );
        FragmentProvider settingProvider = new FragmentProvider(this, 6);
        Lazy settingOwner = LazyKt.lazy(new ViewModelOwnerLambda(settingProvider, 6));
        settingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingViewModel.class),
            new ViewModelStoreProvider(settingOwner, 12),
            new ViewModelStoreProvider(settingOwner, 13),
            new DefaultFactoryProvider(this, settingOwner, 5)
        );
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * under the lock stops two threads from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
       if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Returns null while the fragment has no context of its own, unless contextInjected is set.
     * Otherwise it makes sure the wrapper exists and returns that instead of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponent();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory so that view models created through Hilt can receive their
     * injected dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModelLazy.getValue();
    }

    /**
     * Only the first call creates the wrapper; later calls do nothing, even if the underlying
     * context has changed since.
     */
    public final void ensureComponent() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Needs binding, so it is usable only after onCreateView. Both fields must be non-empty: for
     * example, username "a" with an empty password shows the toast and sends nothing. On success
     * the remember-me choice is stored right after the login call.
     */
    public final void attemptLogin() {
        String fcmTokenObtained = getLoginViewModel().getFcmToken();
        fcmToken = (fcmTokenObtained == null) ? "" : fcmTokenObtained;

        AddDeviceBinding binding = this.binding;
        if (binding == null) {
            // Kotlin's helper always throws, so the throw that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (((EditText) binding.usernameInput).getText().toString().length() > 0
                && ((EditText) binding.passwordInput).getText().toString().length() > 0) {
            getLoginViewModel().login(((EditText) binding.usernameInput).getText().toString(),
                    ((EditText) binding.passwordInput).getText().toString());
            getLoginViewModel().updateRememberMe(((CheckBox) binding.rememberMeCheckBox).isChecked());
        } else {
            ViewUtils.showToast(this, "please enter username and password");
        }
    }

    public final void showNotificationPermissionDialog() {
        // requireContext throws if the fragment is not attached, so this may only be called while
        // it is.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Notification Permission Needed")
                .setMessage("We need notification permissions to provide you with important alerts.")
                .setPositiveButton("OK", new DialogClickListener(2, this))
                .setNegativeButton("Cancel", new DialogDismissListener(2))
                .create()
                .show();
    }

    /**
     * If the fragment is attached again, checkState requires the same activity as before; a
     * retained fragment moved to a new activity fails here.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injectionDone) {
            injectionDone = true;
            // Verifies the generated component type
            ((LoginFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter; onGetLayoutInflater has
        // rebound that inflater to the Hilt context wrapper. No parent is given, so the container
        // is ignored.
        View root = getLayoutInflater().inflate(2131492965, null, false);

        // Each lookup throws if the layout lacks the view
        AppCompatButton appCompatButton = (AppCompatButton) findRequiredView(root, 2131296460);
        Button button = (Button) findRequiredView(root, 2131296467);
        EditText passwordInput = (EditText) findRequiredView(root, 2131296608);
        EditText usernameInput = (EditText) findRequiredView(root, 2131296611);
        ImageView imageView = (ImageView) findRequiredView(root, 2131296710);
        ProgressBar progressBar = (ProgressBar) findRequiredView(root, 2131296964);
        CheckBox rememberMeCheckBox = (CheckBox) findRequiredView(root, 2131296973);
        findRequiredView(root, 2131297166);
        findRequiredView(root, 2131297200);

        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new AddDeviceBinding(layout, appCompatButton, button, passwordInput, usernameInput, imageView,
                progressBar, rememberMeCheckBox);
        return layout;
    }

    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the component's wrapper means every inflated view gets the
        // injectable context rather than the plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The helper is tied to the activity, not to this fragment's view, so its client and
        // callback outlive a single view.
        LocationRequestHelper locationHelper = new LocationRequestHelper(requireActivity);
        this.locationRequestHelper = locationHelper;

        // Location request: 30 s interval, 1 s minimum interval
        locationHelper.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000L)
                .setMinUpdateIntervalMillis(1000L).build();

        // The callback has to be set before startLocationUpdates, because that call registers
        // whatever callback is present at that moment.
        locationRequestHelper.locationCallback = new LocationUpdateCallback(new LoginFragmentCallback(this, 2));
        locationRequestHelper.startLocationUpdates();

        Context applicationContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext(...)");
        DexterBuilder withListener;
        // Both branches run the same permission check. A value of 0 is PERMISSION_GRANTED, so
        // Dexter asks only when coarse or fine access is missing. When location is turned off, the
        // system location settings screen is opened first.
        if (LocationUtils.isEnabled(applicationContext)) {
            FragmentActivity requireActivity1 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity1, "requireActivity(...)");
            if (!(ContextCompat.checkSelfPermission(requireActivity1, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                    ContextCompat.checkSelfPermission(requireActivity1, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                withListener = Dexter.withActivity(requireActivity1)
                        .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .withListener(new LocationPermissionListener(requireActivity1));
                // onSameThread delivers Dexter's results on the thread that called check, which
                // here is the main thread.
                withListener.withErrorListener(new ActivityActionListener(2, requireActivity1)).onSameThread().check();
            }
        } else {
            startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            if (!(ContextCompat.checkSelfPermission(requireActivity2, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                    ContextCompat.checkSelfPermission(requireActivity2, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                withListener = Dexter.withActivity(requireActivity2)
                        .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .withListener(new LocationPermissionListener(requireActivity2));
                withListener.withErrorListener(new ActivityActionListener(2, requireActivity2)).onSameThread().check();
            }
        }

        AddDeviceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both remember-me blocks read the same flag: the first sets the checkbox and the second
        // refills the saved username and password.
        if (getLoginViewModel().getGetRememberMe()) {
            ((CheckBox) binding.rememberMeCheckBox).setChecked(true);
        }

        if (getLoginViewModel().getGetRememberMe()) {
            String getUserName = getLoginViewModel().getGetUserName();
            EditText usernameInput = (EditText) binding.usernameInput;
            usernameInput.setText(getUserName);

            String getPassword = getLoginViewModel().getGetPassword();
            EditText passwordInput = (EditText) binding.passwordInput;
            passwordInput.setText(getPassword);
        }

        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // The token arrives asynchronously, so LoginTokenListener receives it after this method
        // has already returned.
        instance.getToken().addOnCompleteListener(new LoginTokenListener(this));

        Button button = (Button) binding.button;
        button.setOnClickListener(new LoginClickListener(this, 1));

        AppCompatButton appCompatButton = (AppCompatButton) binding.appCompatButton;
        appCompatButton.setOnClickListener(new LoginClickListener(this, 2));

        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, so a recreated view does not stack up duplicate observers.
        getLoginViewModel().getLoginResponse().observe(this.getViewLifecycleOwner(),
                new LambdaObserver(20, new LoginFragmentCallback(this, 0)));
        getLoginViewModel().getNotificationResponse().observe(this.getViewLifecycleOwner(),
                new LambdaObserver(20, new LoginFragmentCallback(this, 1)));

        ImageView imageView = (ImageView) binding.imageView;
        imageView.setOnClickListener(new LoginClickListener(this, 0));

        // Registers a single-permission request contract whose result goes to LoginTokenListener;
        // this registration does not itself launch the request.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new LoginTokenListener(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Verifies the generated component type
            ((LoginFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    /**
     * Throws if onViewCreated has not created the helper, since this call restarts updates through
     * it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LocationRequestHelper locationHelper = this.locationRequestHelper;
        if (locationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buildLocation");
            throw null;
        }
        locationHelper.startLocationUpdates();
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocationRequestHelper locationHelper = this.locationRequestHelper;
        // The null checks let onPause run safely even when no helper or callback was set up, and
        // removing the callback stops updates while the fragment is not in the foreground.
        if (locationHelper != null && locationHelper.locationCallback != null) {
            locationHelper.client.removeLocationUpdates(locationHelper.locationCallback);
        }
    }
}
