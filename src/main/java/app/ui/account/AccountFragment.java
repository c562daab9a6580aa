/*
 * Shows the account settings screen. It inflates and checks a fixed layout, then fills in the
 * language, profile name, version and toolbar title. It wires click listeners onto its rows and
 * buttons, and observes three network responses for logout and account deletion. Its three view
 * models come lazily from delegates built in the constructor. The calls run in a set order:
 * onAttach creates the wrapped component context and runs the entry-point step once,
 * onGetLayoutInflater clones the inflater into that context, onCreateView builds the binding, and
 * onViewCreated and onResume read the binding, so neither of those two may run before
 * onCreateView.
 */
package app.ui.account;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.ReplayHistoryBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.Language;
import app.ui.binding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.LambdaObserver;

import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.viewmodels.GeolineViewModel;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implements GeneratedComponentManager so that dependency lookup can reach this fragment's
 * component through generatedComponent().
 */
public final class AccountFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by getContext(); it is null until initializeComponentContext()
     * first runs and is not replaced after that.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the attached context when the wrapper is created; when true, getContext() goes on
     * to the wrapper even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the entry-point lookup happens once per
     * instance.
     */
    public boolean fragmentInjected = false;
    /**
     * Each view model delegate resolves its instance on its first getValue() and caches it, not
     * while the constructor runs.
     */
    public final kotlin.Lazy loginViewModel$delegate;
    public final kotlin.Lazy settingViewModel$delegate;
    public final kotlin.Lazy geolineViewModel$delegate;
    /**
     * Assigned at the end of onCreateView only after every required child view is found; each
     * later reader throws if it is still unset.
     */
    public ReplayHistoryBinding binding;

    /**
     * Builds the three view model delegates the same way: a provider of this fragment feeds a lazy
     * owner, and that owner supplies the store, the creation extras and the default factory to
     * createViewModelLazy.
     */
    public AccountFragment() {
        final FragmentProvider ownerProducer = new FragmentProvider(this, 12);
        // LazyThreadSafetyMode.NONE takes no lock, so two threads reading the owner for the first
        // time at once could each build one.
        final kotlin.Lazy owner$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 12));
        // The store and extras providers share one owner lazy, so the view model and its creation
        // extras come from the same owner.
        this.loginViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(owner$delegate, 24), new ViewModelStoreProvider(owner$delegate, 25), new DefaultFactoryProvider(this, owner$delegate, 13));
        final FragmentProvider ownerProducer2 = new FragmentProvider(this, 13);
        final kotlin.Lazy owner$delegate2 = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer2, 13));
        this.settingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(owner$delegate2, 26), new ViewModelStoreProvider(owner$delegate2, 27), new DefaultFactoryProvider(this, owner$delegate2, 11));
        final FragmentProvider ownerProducer3 = new FragmentProvider(this, 11);
        final kotlin.Lazy owner$delegate3 = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer3, 11));
        this.geolineViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GeolineViewModel.class), new ViewModelStoreProvider(owner$delegate3, 22), new ViewModelStoreProvider(owner$delegate3, 23), new DefaultFactoryProvider(this, owner$delegate3, 12));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads that both saw null from creating two managers.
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
        // Before attachment the base context is null; unless the fix is disabled, null is returned
        // instead of a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is created on the first call and the same wrapper is returned on
        // every later call.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in the fragment factory from
        // DefaultViewModelFactories, and returns that wrapper instead of the plain default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Resolves the login view model through its lazy delegate on the first call; later calls
     * return the same instance.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Guarded so the wrapper and the fix flag are taken from the base context only once; later
        // attaches reuse them.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity, as when an instance
        // outlives its host and is attached to a new one; re-attaching to the same activity
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag makes this step run once even when both onAttach overloads are delivered for
        // the same attach.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((AccountFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Creates the wrapper during attach, before onCreateView and onViewCreated run, so
        // getContext() has it ready during view setup.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((AccountFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own inflater, which onGetLayoutInflater cloned into the
        // component context; no parent is given, and the fragment manager adds the returned root
        // to the container.
        View view = getLayoutInflater().inflate(2131492969, null, false);
        // missingId always holds the ID of the lookup about to run, so when a lookup returns null
        // the exception at the end names the first missing view; for example, if the first row is
        // found and the second is not, missingId still holds the second lookup's ID when the
        // nesting unwinds.
        int missingId = 2131296392;
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296392);
        if (firstRow != null) {
            missingId = 2131296395;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296395);
            if (secondRow != null) {
                missingId = 2131296404;
                LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296404);
                if (thirdRow != null) {
                    missingId = 2131296410;
                    LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296410);
                    if (fourthRow != null) {
                        missingId = 2131296411;
                        LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296411);
                        if (fifthRow != null) {
                            missingId = 2131296425;
                            LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296425);
                            if (sixthRow != null) {
                                missingId = 2131296430;
                                Button button = (Button) ViewBindings.findChildViewById(view, 2131296430);
                                if (button != null) {
                                    missingId = 2131296441;
                                    LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296441);
                                    if (seventhRow != null) {
                                        missingId = 2131296468;
                                        LinearLayout eighthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296468);
                                        if (eighthRow != null) {
                                            missingId = 2131296723;
                                            // Some views are only checked for presence and not
                                            // kept in the binding, but their absence still stops
                                            // inflation with the exception below.
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296723) != null) {
                                                missingId = 2131296713;
                                                ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296713);
                                                if (profileImage != null) {
                                                    missingId = 2131296785;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296785) != null) {
                                                        missingId = 2131296880;
                                                        View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
                                                        if (toolbarView != null) {
                                                            // The included toolbar layout is bound as its own
                                                            // nested binding and passed into the outer one.
                                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                            missingId = 2131296965;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296965);
                                                            if (progressBar != null) {
                                                                missingId = 2131296970;
                                                                ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                                        2131296970);
                                                                if (secondProgressBar != null) {
                                                                    missingId = 2131297176;
                                                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297176);
                                                                    if (firstText != null) {
                                                                        missingId = 2131297192;
                                                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131297192);
                                                                        if (secondText != null) {
                                                                            missingId = 2131297195;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297195) != null) {
                                                                                missingId = 2131297230;
                                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131297230);
                                                                                if (thirdText != null) {
                                                                                    missingId = 2131297247;
                                                                                    if (ViewBindings.findChildViewById(view, 2131297247) != null) {
                                                                                        missingId = 2131297248;
                                                                                        if (ViewBindings.findChildViewById(view, 2131297248) != null) {
                                                                                            // The cast needs the layout root to be a
                                                                                            // ConstraintLayout; any other root throws
                                                                                            // ClassCastException here.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // Arguments are positional, so their order must
                                                                                            // match the binding constructor: root, eight-row
                                                                                            // block with the button in between, image, toolbar,
                                                                                            // two progress bars and three texts.
                                                                                            binding = new ReplayHistoryBinding(root, firstRow, secondRow,
                                                                                                    thirdRow, fourthRow, fifthRow, sixthRow,
                                                                                                    button, seventhRow, eighthRow, profileImage, toolbar,
                                                                                                    progressBar, secondProgressBar, firstText, secondText, thirdText);
                                                                                            return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded ID into
        // a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the progress bar goes back to zero; this throws if
        // onCreateView has not built the binding.
        ReplayHistoryBinding replayHistoryBinding = this.binding;
        if (replayHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding = null;
        }
        ((ProgressBar) replayHistoryBinding.progressBar).setProgress(0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each read of binding below repeats the unset check, which throws before the null
        // assignment after it can take effect, so a null binding is never dereferenced.
        ReplayHistoryBinding replayHistoryBinding = this.binding;
        String str;
        if (replayHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding = null;
        }
        // The stored language is an index into Language.values(); a value below zero or at least
        // values().length throws ArrayIndexOutOfBoundsException.
        replayHistoryBinding.languageText.setText(Language.values()[((SettingViewModel) this.settingViewModel$delegate.getValue()).getAppStorage().getLanguage()].displayName);
        ReplayHistoryBinding replayHistoryBinding2 = this.binding;
        ReplayHistoryBinding replayHistoryBinding3 = null;
        if (replayHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding2 = null;
        }
        // A missing profile name is shown as an empty string instead of passing null to setText.
        String profileName = getLoginViewModel().getProfileName();
        if (profileName != null) {
            str = profileName;
        } else {
            str = "";
        }
        replayHistoryBinding2.profileNameText.setText(str);
        ReplayHistoryBinding replayHistoryBinding4 = this.binding;
        if (replayHistoryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding4 = null;
        }
        // The version number is put into the appVersionTxt format string as its single argument.
        replayHistoryBinding4.versionText.setText(getString(R.string.appVersionTxt, "2.6.5"));
        ReplayHistoryBinding replayHistoryBinding5 = this.binding;
        if (replayHistoryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding5 = null;
        }
        ((TextView) ((ToolbarBinding) replayHistoryBinding5.toolbar).content).setText(getString(R.string.more_options));
        // The clickable items get SettingsItemClickListener instances that differ only by the
        // integer passed with this fragment: 0 for the logout button, then 1 to 8 for row1 to
        // row8.
        ReplayHistoryBinding replayHistoryBinding6 = this.binding;
        if (replayHistoryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding6 = null;
        }
        ((Button) replayHistoryBinding6.logoutButton).setOnClickListener(new SettingsItemClickListener(this, 0));
        ReplayHistoryBinding replayHistoryBinding7 = this.binding;
        if (replayHistoryBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding7 = null;
        }
        ((LinearLayout) replayHistoryBinding7.row1).setOnClickListener(new SettingsItemClickListener(this, 1));
        ReplayHistoryBinding replayHistoryBinding8 = this.binding;
        if (replayHistoryBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding8 = null;
        }
        ((LinearLayout) replayHistoryBinding8.row2).setOnClickListener(new SettingsItemClickListener(this, 2));
        // The profile image gets its own listener class instead of a numbered settings listener.
        ReplayHistoryBinding replayHistoryBinding9 = this.binding;
        if (replayHistoryBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding9 = null;
        }
        ((ShapeableImageView) replayHistoryBinding9.profileImage).setOnClickListener(new NoOpClickListener());
        ReplayHistoryBinding replayHistoryBinding10 = this.binding;
        if (replayHistoryBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding10 = null;
        }
        ((LinearLayout) replayHistoryBinding10.row3).setOnClickListener(new SettingsItemClickListener(this, 3));
        ReplayHistoryBinding replayHistoryBinding11 = this.binding;
        if (replayHistoryBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding11 = null;
        }
        ((LinearLayout) replayHistoryBinding11.row4).setOnClickListener(new SettingsItemClickListener(this, 4));
        ReplayHistoryBinding replayHistoryBinding12 = this.binding;
        if (replayHistoryBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding12 = null;
        }
        ((LinearLayout) replayHistoryBinding12.row5).setOnClickListener(new SettingsItemClickListener(this, 5));
        ReplayHistoryBinding replayHistoryBinding13 = this.binding;
        if (replayHistoryBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding13 = null;
        }
        ((LinearLayout) replayHistoryBinding13.row6).setOnClickListener(new SettingsItemClickListener(this, 6));
        ReplayHistoryBinding replayHistoryBinding14 = this.binding;
        if (replayHistoryBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            replayHistoryBinding14 = null;
        }
        ((LinearLayout) replayHistoryBinding14.row7).setOnClickListener(new SettingsItemClickListener(this, 7));
        ReplayHistoryBinding replayHistoryBinding15 = this.binding;
        if (replayHistoryBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            replayHistoryBinding3 = replayHistoryBinding15;
        }
        ((LinearLayout) replayHistoryBinding3.row8).setOnClickListener(new SettingsItemClickListener(this, 8));
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed, and each recreation of the view adds a fresh set instead of piling them onto
        // the fragment.
        LiveData logoutResponse = getLoginViewModel().getLogoutResponse();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final NetworkResultHandler networkResultHandler = new NetworkResultHandler(this, 0);
        logoutResponse.observe(viewLifecycleOwner, new LambdaObserver(23, networkResultHandler));
        // The delete-account result comes from the Geoline view model while the other two come
        // from the login view model; handlers 0, 1 and 2 receive the logout, Geoline delete and
        // login delete results in that order.
        LiveData deleteAccountResponse = ((GeolineViewModel) this.geolineViewModel$delegate.getValue()).getDeleteAccountResponse();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final NetworkResultHandler networkResultHandler2 = new NetworkResultHandler(this, 1);
        deleteAccountResponse.observe(viewLifecycleOwner2, new LambdaObserver(23, networkResultHandler2));
        LiveData accountDeleteResposne = getLoginViewModel().getAccountDeleteResposne();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        final NetworkResultHandler networkResultHandler3 = new NetworkResultHandler(this, 2);
        accountDeleteResposne.observe(viewLifecycleOwner3, new LambdaObserver(23, networkResultHandler3));
    }
}
