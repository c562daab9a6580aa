/*
 * Builds a change-password screen. onCreate inflates a layout and confirms that a button, three
 * input layouts, three text inputs and a toolbar are all present. It then binds them and wires the
 * back arrow, the title, the button click and an observer for the change-password response. Two
 * view models are created lazily through ViewModelLazy and resolved only when first read, and
 * onCreate reads the login one to observe the response. Injection uses the same locked, build-once
 * component manager as the other screens, and attachBaseContext pins the font scale before the
 * base context attaches.
 */
package com.dorbedex.plus.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;

import androidx.lifecycle.ViewModelLazy;
import app.binding.AnimateCarBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.ToolbarBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.ComponentAccessor;
import app.ui.handlers.LambdaObserver;

import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.dispatch.ActivityActionHandler;

public final class ChangePasswordActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    /**
     * Holds the root, the button, the toolbar and the three input layouts, which are read back as
     * layoutOld, layoutNew and layoutConfirm.
     */
    public AnimateCarBinding binding;

    public final ViewModelLazy loginViewModel;

    public final ViewModelLazy settingViewModel;

    public ChangePasswordActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        ComponentAccessor loginFactoryProducer = new ComponentAccessor(this, 24);
        // ViewModelLazy takes the class, then the store, factory and creation-extras producers;
        // loginFactoryProducer fills the factory slot, and nothing is created until getValue is
        // first called.
        this.loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ComponentAccessor(this,25), loginFactoryProducer, new ComponentAccessor(this,26));
        ComponentAccessor settingFactoryProducer = new ComponentAccessor(this, 27);
        // SettingViewModel is built the same way with its own three producers, and like the login
        // one it stays uncreated until it is first read.
        this.settingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ComponentAccessor(this,28), settingFactoryProducer, new ComponentAccessor(this,29));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the other activities: componentManager is volatile and is
        // built once under componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration config = (newBase == null || (resources = newBase.getResources()) == null) ? null : resources.getConfiguration();
        // Copies the incoming configuration and forces the font scale to 1.0, then applies it
        // before super.attachBaseContext so this screen's text ignores the system font size.
        Configuration configuration2 = new Configuration(config);
        configuration2.fontScale = 1.0f; // Reset font scale to default
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492897, null, false);
        // Each lookup first stores its ID in i, so the exception names the first missing view in
        // this order: the button, the first input layout, the three edit texts, the toolbar, then
        // the other two input layouts.
        int i = 2131296393;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296393);
        if (button != null) {
            i = 2131296529;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296529);
            if (textInputLayout != null) {
                i = 2131296600;
                // The three edit texts are only checked for presence and are not stored in the
                // binding.
                if (((TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296600)) != null) {
                    i = 2131296604;
                    if (((TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296604)) != null) {
                        i = 2131296605;
                        if (((TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296605)) != null) {
                            i = 2131296880;
                            View find = ViewBindings.findChildViewById(inflate, 2131296880);
                            if (find != null) {
                                ToolbarBinding iToolbar = ToolbarBinding.bind(find);
                                i = 2131296894;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296894);
                                if (textInputLayout2 != null) {
                                    i = 2131296904;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296904);
                                    if (textInputLayout3 != null) {
                                        // The layout is bound and shown only after every lookup
                                        // succeeds, so a partial layout never becomes the content
                                        // view.
                                        this.binding = new AnimateCarBinding((LinearLayout) inflate, button, textInputLayout, iToolbar, textInputLayout2, textInputLayout3, 3);
                                        setContentView((LinearLayout) inflate);
                                        ImageView imgBack = (ImageView) ((ToolbarBinding) this.binding.toolbar).back;
                                        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
                                        ViewUtils.bindBack(imgBack, this);
                                        ((TextView) ((ToolbarBinding) this.binding.toolbar).title).setText(getString(2131951698));
                                        TextInputLayout layoutOld = (TextInputLayout) this.binding.layoutOld;
                                        View editText = layoutOld.getEditText();
                                        // Evaluated once here: the hint is enabled only if the
                                        // field already has focus, and a missing edit text counts
                                        // as unfocused.
                                        layoutOld.setHintEnabled(editText != null && editText.isFocused());
                                        TextInputLayout layoutNew = (TextInputLayout) this.binding.layoutNew;
                                        View editText2 = layoutNew.getEditText();
                                        layoutNew.setHintEnabled(editText2 != null && editText2.isFocused());
                                        TextInputLayout layoutConfirm = (TextInputLayout) this.binding.layoutConfirm;
                                        View editText3 = layoutConfirm.getEditText();
                                        layoutConfirm.setHintEnabled(editText3 != null && editText3.isFocused());
                                        ((Button) this.binding.button).setOnClickListener(new ViewClickListener(5, this));
                                        ((LoginViewModel) this.loginViewModel.getValue()).getChangePassResponse().observe(this, new LambdaObserver(3, new ActivityActionHandler(3, this)));
                                        // The getValue call above is the first read of
                                        // loginViewModel, so the view model is created there;
                                        // observing with this activity as owner ties the updates
                                        // to its lifecycle.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the ID
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
