/*
 * Shows a launch screen: onCreate inflates one layout, checks that a required image view is
 * present, then posts a runnable to the main looper for half a second later. While still inside
 * onCreate, it reads the stored language index through a lazily created settings view model and
 * switches the default locale and the resource configuration to it, so this finishes before the
 * runnable can run. attachBaseContext pins the font scale to 1 before the base context is
 * attached. Hilt wiring comes from the injector listener added in the constructor and from the
 * component-manager and view-model factory overrides.
 */
package com.dorbedex.plus.ui.activity;

import tasks.DelayedRunnable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.Language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.ComponentInitializer;

import app.listeners.ActivityInjector;

import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Locale;

public final class SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int STABILITY;
    /**
     * Declared volatile so that the unsynchronized first check in generatedComponent sees a fully
     * built manager once another thread has stored it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The view model is not built here; ViewModelLazy creates it on the first getValue call, which
     * in this class happens in onCreate.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    public SplashActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 23));
        ComponentInitializer factoryProducer = new ComponentInitializer(this, 3);
        // ViewModelLazy takes the class and then the store, factory and extras producers, so the
        // instance made with 3 supplies the factory.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                new ComponentInitializer(this, 4), factoryProducer, new ComponentInitializer(this, 5));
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
        // Hilt's factory wraps the inherited one, so view models known to Hilt get their
        // dependencies injected while others still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492915, null, false);
        // A null lookup means the inflated layout lacks the required image; the exception carries
        // that view's resource name.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296806) == null) {
            String resourceName = view.getResources().getResourceName(2131296806);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        setContentView((RelativeLayout) view);
        // The runnable runs on the main thread 500 ms later, after onCreate has returned, so the
        // locale change below is already in effect when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(7, this), 500L);
        // Apply the stored app language to the current resources.
        try {
            // An index outside Language.values() throws ArrayIndexOutOfBoundsException, which the
            // catch below handles, leaving the locale as it was.
            int language = ((SettingViewModel) viewModelLazy.getValue()).getAppStorage().getLanguage();
            String languageCode = Language.values()[language].code;
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = new Locale(languageCode);
            // Setting the JVM default as well makes locale-sensitive formatting elsewhere in the
            // process follow the chosen language.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            // Strings fetched after this point use the new locale; views already inflated above
            // keep the text they were given.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            // Any failure only prints the stack trace, and the splash continues with the locale it
            // started with.
            e.printStackTrace();
        }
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
        // overridden.
        Configuration configuration1 = new Configuration(configuration);
        configuration1.fontScale = 1.0F;
        // Must run before super.attachBaseContext and before resources are first read, because
        // ContextThemeWrapper rejects an override once its resources exist.
        applyOverrideConfiguration(configuration1);
        super.attachBaseContext(context);
    }
}
