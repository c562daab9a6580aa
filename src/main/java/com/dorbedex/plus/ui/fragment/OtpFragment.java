/*
 * Runs a screen with a back image, a submit button, a text field and a progress view as a
 * Hilt-injected fragment. On attach it wraps its context for Hilt and runs a one-time injection
 * step, and onCreateView looks up each required child view and keeps them in a binding.
 * onViewCreated then decodes the JSON "data" argument into a UserDetails object, wires listeners
 * on the back image and submit button, and observes a LiveData from a lazily created
 * LoginViewModel. The binding must be set by onCreateView before onViewCreated reads it.
 */
package com.dorbedex.plus.ui.fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import app.ui.binding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.account.DefaultFactoryProvider;
import app.ui.account.FragmentProvider;
import app.ui.account.OtpClickListener;
import app.ui.account.OtpFragmentInjector;
import app.ui.account.UserDetails;
import app.ui.account.ViewModelOwnerLambda;
import app.ui.account.ViewModelStoreProvider;
import app.ui.dispatch.ActivityActionHandler;
import app.ui.handlers.LambdaObserver;

import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtpFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Nothing is created until the first getValue(), which happens in onViewCreated, so the view
     * model exists only once the fragment is attached.
     */
    public final Lazy loginViewModel$delegate;
    /**
     * Null until onCreateView succeeds; each later read checks for null and throws
     * UninitializedPropertyAccessException.
     */
    public ToolbarBinding binding;
    /**
     * Can be null: Gson's fromJson returns null for a null string, which is what it gets when
     * there are no arguments or no "data" key.
     */
    public UserDetails userData;
    /**
     * Created at most once by initComponentManager and then returned by getContext in place of the
     * plain host context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean contextReady;
    /**
     * Both onAttach overloads may run for one attach, so this flag keeps the injection step to a
     * single run.
     */
    public boolean injectionDone = false;

    /**
     * In createViewModelLazy the first provider supplies the ViewModelStore and the second
     * supplies the creation extras. Here that means outerViewModelStore, then innerViewModelStore.
     * Both share one lazy owner, so the owner is looked up once.
     */
    public OtpFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 10);
        Lazy viewModelOwnerLambda = LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer, 10));

        ViewModelStoreProvider innerViewModelStore = new ViewModelStoreProvider(viewModelOwnerLambda, 21);
        ViewModelStoreProvider outerViewModelStore = new ViewModelStoreProvider(viewModelOwnerLambda, 20);
        DefaultFactoryProvider innerFactoryProducer = new DefaultFactoryProvider(this, viewModelOwnerLambda, 10);

        this.loginViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), outerViewModelStore, innerViewModelStore, innerFactoryProducer);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives views inflated through it the same
        // Hilt context as getContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The cast forces the component to be built and checks its type; the getClass result is
        // discarded.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((OtpFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when the fragment instance outlives its first activity.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((OtpFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this fragment as owner, so it is removed automatically
        // when the fragment's lifecycle is destroyed.
        // The callback's own body did not survive decompilation; it does what the back image does.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new OtpClickListener(OtpFragment.this, 0).onClick(null);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is ignored and nothing is attached, so the fragment manager adds the
        // returned root itself.
        View rootView = getLayoutInflater().inflate(2131492968, null, false);
        // id always holds the last id looked up, so the exception below names the first view that
        // is missing. If only the button is absent, id has just been set to its id and the message
        // names that resource.
        int id = 2131296398;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, 2131296398);
        if (imgBack != null) {
            id = 2131296467;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, 2131296467);
            if (btnSubmit != null) {
                id = 2131296606;
                EditText etOtp = (EditText) ViewBindings.findChildViewById(rootView, 2131296606);
                if (etOtp != null) {
                    id = 2131296803;
                    SpinKitView progressBar = (SpinKitView) ViewBindings.findChildViewById(rootView, 2131296803);
                    if (progressBar != null) {
                        // The root must be a RelativeLayout or this cast throws
                        // ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        this.binding = new ToolbarBinding(relativeLayout, imgBack, btnSubmit, etOtp, progressBar);
                        return relativeLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) toolbarBinding.firstView).setOnClickListener(new OtpClickListener(this, 0));

        // Retrieve user data from arguments
        BaseBundle arguments = getArguments();
        String data = arguments != null ? arguments.getString("data") : null;
        this.userData = new Gson().fromJson(data, UserDetails.class);
        // Writes the object's toString at error level on every view creation.
        Log.e("Data", "Data value -> " + this.userData);

        ToolbarBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding2.secondView).setOnClickListener(new OtpClickListener(this, 1));

        // Observe user save result
        LiveData liveData = ((LoginViewModel) this.loginViewModel$delegate.getValue()).getOnlineSaveUser();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActivityActionHandler handler = new ActivityActionHandler(11, this);
        // Using the view lifecycle owner removes the observer when the view is destroyed, so
        // re-creating the view does not stack duplicate observers.
        liveData.observe(viewLifecycleOwner, new LambdaObserver(22, handler));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Stores whether getContext may return the wrapper even after the host context is
            // gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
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
        // Returns null only when the fragment has no host context and the flag from
        // initComponentManager is false. Otherwise it returns the same wrapper every time.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are built by Hilt's fragment factory, falling
        // back to the framework factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
