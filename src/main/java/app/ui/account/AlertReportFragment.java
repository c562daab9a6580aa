/*
 * Loads and shows an alert report as a list. On view creation it checks login through the login
 * view model and binds a toolbar, progress bar and recycler view. It then observes the main view
 * model's alert-report LiveData and asks that view model to load the report for the user id kept
 * in the setting view model's app storage. The three view models are built lazily from owners
 * supplied by helper lambdas, with a Hilt-aware default factory. The rest is Hilt plumbing: a
 * lazily built FragmentComponentManager, a component-wrapped context handed out by getContext and
 * onGetLayoutInflater, and a one-time injection step run from whichever onAttach overload gets
 * there first.
 */
package app.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.binding.AlertTypeBinding;
import app.alerts.ui.ItemListAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.support.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBindings;
import app.ui.handlers.ActivityActionLambda;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ScrollWatcher;
import app.ui.binding.ToolbarBinding;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implementing GeneratedComponentManager lets Hilt code reach this fragment's component through
 * generatedComponent().
 */
public final class AlertReportFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * The base context wrapped by FragmentComponentManager; it is null until the first attach and
     * is then built once by initializeComponentContext.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context when componentContext is built. When it is true, getContext
     * returns the wrapper even while the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public AlertTypeBinding binding;
    public ItemListAdapter adapter;
    /**
     * The single lock object for building componentManager; it is final so that every caller
     * synchronizes on the same instance.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the injection step happens once per
     * instance.
     */
    public boolean injected = false;

    public final Lazy mainViewModel;
    public final Lazy loginViewModel;
    public final ArrayList items;
    public final Lazy settingViewModel;

    /**
     * Only builds lazy delegates: no view model exists until getValue() is first called, which
     * onViewCreated does. Each owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and
     * must be read from a single thread.
     */
    public AlertReportFragment() {
        FragmentProvider mainOwnerProvider = new FragmentProvider(this, 1);
        Lazy mainOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(mainOwnerProvider, 1));
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(mainOwner, 2), new ViewModelStoreProvider(mainOwner, 3), new DefaultFactoryProvider(this, mainOwner, 2));
        FragmentProvider loginOwnerProvider = new FragmentProvider(this, 2);
        Lazy loginOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(loginOwnerProvider, 2));
        loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(loginOwner, 4), new ViewModelStoreProvider(loginOwner, 5), new DefaultFactoryProvider(this, loginOwner, 0));
        items = new ArrayList<>();
        FragmentProvider settingOwnerProvider = new FragmentProvider(this, 0);
        Lazy settingOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(settingOwnerProvider, 0));
        settingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(settingOwner, 0), new ViewModelStoreProvider(settingOwner, 1), new DefaultFactoryProvider(this, settingOwner, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized null check skips the lock after the first call. The second check
        // inside the lock stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A fragment without a base context reports no context. If the fix flag is disabled,
        // initializeComponentContext runs anyway and its wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with Hilt's fragment factory, so Hilt can
        // construct view models requested through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once: later calls keep the first wrapper even if the base context changes.
        // onAttach(Activity) guards this by requiring the same activity on a re-attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.componentContext;
        // On a re-attach, the existing wrapper must belong to the same activity. Attaching to a
        // different one fails here with IllegalStateException and the message below.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injected is checked and set before the component is fetched. AndroidX's
        // onAttach(Context) calls this overload from its super call, so the step still runs only
        // once.
        if (!injected) {
            injected = true;
            // Resolves the generated component for this fragment
            ((AlertReportInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through getLayoutInflater(), which passes through onGetLayoutInflater and so
        // carries the Hilt context wrapper. The inflater and container passed in are not used, and
        // the view is not attached to a parent.
        final View inflate = getLayoutInflater().inflate(2131492959, (ViewGroup) null, false);
        // i holds the id being looked up, so the exception below names the first missing view,
        // checked in the order toolbar, progress_bar, recycler_view.
        int i = R.id.toolbar;
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (findViewById != null) {
            ToolbarBinding bind = ToolbarBinding.bind(findViewById);
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
            if (progressBar != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    this.binding = new AlertTypeBinding(layout, bind, progressBar, recyclerView);
                    return layout;
                }
                i = R.id.recycler_view;
            } else {
                i = R.id.progress_bar;
            }
        }
        // Reached only when a required child is absent; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component context wrapper, so views inflated through
        // getLayoutInflater() see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading loginViewModel.getValue() creates that view model on first use. When isLogin()
        // is false, a message is shown, LoginActivity is started and the hosting activity is
        // finished.
        if (!((LoginViewModel) this.loginViewModel.getValue()).isLogin()) {
            ViewUtils.showMessage(this, "Please Login First");
            startActivity(new Intent(requireContext(), LoginActivity.class));
            requireActivity().finish();
        }
        // binding was set in onCreateView. Each null check below ends in
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        AlertTypeBinding alertTypeBinding = this.binding;
        if (alertTypeBinding != null) {
            TextView textView = (TextView) alertTypeBinding.toolbar.title;
            textView.setText(getString(2131951662));
            // A new adapter is built on every view creation and replaces any earlier one held in
            // adapter.
            ItemListAdapter itemListAdapter = new ItemListAdapter(new AlertResultHandler(this, 0), new ActivityActionLambda(5, this));
            this.adapter = itemListAdapter;
            AlertTypeBinding alertTypeBinding2 = this.binding;
            if (alertTypeBinding2 != null) {
                alertTypeBinding2.recyclerView.setAdapter(itemListAdapter);
                AlertTypeBinding alertTypeBinding3 = this.binding;
                if (alertTypeBinding3 != null) {
                    RecyclerView recyclerView = alertTypeBinding3.recyclerView;
                    recyclerView.addOnScrollListener(new ScrollWatcher(1));
                    // Observed with getViewLifecycleOwner(), so the observer is removed when this
                    // view is destroyed and a fresh one is added each time the view is recreated.
                    // The load request that follows uses the user id from the setting view model's
                    // app storage.
                    LiveData alertReportResponse = ((MainViewModel) this.mainViewModel.getValue()).getAlertReportResponse();
                    alertReportResponse.observe(getViewLifecycleOwner(), new LambdaObserver(17, new AlertResultHandler(this, 1)));
                    ((MainViewModel) this.mainViewModel.getValue()).getAlertReport(new AlertListRequest(((SettingViewModel) this.settingViewModel.getValue()).getAppStorage().getUserId()));
                    return;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The same once-only injection as onAttach(Activity). When the super call above has
        // already run through that overload, injected is true and this block is skipped.
        if (!injected) {
            injected = true;
            // Resolves the generated component for this fragment
            ((AlertReportInjector) generatedComponent()).getClass();
        }
    }
}
