/*
 * Shows notification settings with two switches, one for notifications as a whole and one for
 * voice notifications, both backed by app storage through the setting view model. onCreate checks
 * that every required child view exists, builds the binding, and wires the back icon and title. It
 * sets both switches from storage and enables the voice switch only when notifications are on.
 * Only after that does it attach the change listeners and a click listener on a layout row.
 * attachBaseContext fixes the font scale at 1.0 before the base context is attached.
 */
package com.dorbedex.plus.ui.activity;

import app.ui.binding.ToolbarBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelLazy;
import app.ui.handlers.CheckedChangeListener;
import app.ui.handlers.ComponentViewModelAccessor;
import app.ui.handlers.NotificationClickListener;
import app.listeners.ActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public static final int INITIAL_STATE = 0;
   /**
    * Built once by generatedComponent. volatile publishes the finished manager to threads that
    * skip the lock.
    */
   public volatile ActivityComponentManager componentManager;
   public ToolbarBinding binding;
   /**
    * Lock for the one-time creation of componentManager.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Lazy holder. The three getValue() calls in onCreate all return the same cached view model.
    */
   public final ViewModelLazy settingViewModelLazy;

   public NotificationActivity() {
      // The injector runs during super.onCreate, before the rest of onCreate uses anything it
      // provides.
      addOnContextAvailableListener(new ActivityInjector(this, 18));
      ComponentViewModelAccessor settingFactory = new ComponentViewModelAccessor(this, 9);
      this.settingViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(SettingViewModel.class),
         new ComponentViewModelAccessor(this, 10),
         settingFactory,
         new ComponentViewModelAccessor(this, 11)
         );
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The unlocked test avoids the lock after creation, and the locked
      // test prevents a second manager.
      if (componentManager == null) {
         Object lock = this.componentManagerLock;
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
      // Hilt's factory wraps the default one so view models can be built with injected
      // dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent, because setContentView installs the root once every required
      // child has been found.
      View view = getLayoutInflater().inflate(2131492910, null, false);
      // Each required child view is checked in turn; missingId names the one being looked up.
      int missingId = 2131296745;
      // This layout is kept as the binding's primary field, and its click listener is set at the
      // end of onCreate.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296745);
      if (layout != null) {
         missingId = 2131296761;
         // Checked only for presence and not stored.
         if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296761) != null) {
            missingId = 2131296762;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296762) != null) {
               missingId = 2131296880;
               View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
               if (toolbarView != null) {
                  ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                  missingId = 2131297066;
                  if ((ImageView) ViewBindings.findChildViewById(view, 2131297066) != null) {
                     missingId = 2131297067;
                     SwitchCompat notificationSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131297067);
                     if (notificationSwitch != null) {
                        missingId = 2131297068;
                        SwitchCompat voiceSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131297068);
                        if (voiceSwitch != null) {
                           missingId = 2131297139;
                           if ((TextView) ViewBindings.findChildViewById(view, 2131297139) != null) {
                              missingId = 2131297185;
                              if ((TextView) ViewBindings.findChildViewById(view, 2131297185) != null) {
                                 missingId = 2131297231;
                                 if ((TextView) ViewBindings.findChildViewById(view, 2131297231) != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    // The code reads these fields by position: primary is the
                                    // first layout, secondary the toolbar binding, tertiary the
                                    // notification switch and quaternary the voice switch.
                                    this.binding = new ToolbarBinding(rootLayout, layout, toolbarBinding, notificationSwitch, voiceSwitch);
                                    setContentView(rootLayout);
                                    ToolbarBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                    ToolbarBinding toolbar = (ToolbarBinding) currentBinding.secondary;
                                    // imgBack and backButton refer to the same view, so the null
                                    // check on imgBack covers backButton too.
                                    ImageView imgBack = (ImageView) toolbar.secondary;
                                    Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
                                    ViewUtils.setTouchFeedback(imgBack);
                                    ImageView backButton = (ImageView) toolbar.secondary;
                                    backButton.setImageResource(2131165320);
                                    backButton.setOnClickListener(new NotificationClickListener(this, 0));
                                    String title = getString(R.string.notifications);
                                    ((TextView) toolbar.quaternary).setText(title);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                    ViewModelLazy settingLazy = this.settingViewModelLazy;
                                    // Both switches take their starting state from storage before
                                    // any listener is attached.
                                    boolean notificationEnabled = ((SettingViewModel) settingLazy.getValue())
                                          .getAppStorage().isNotificationEnabled();
                                    SwitchCompat notificationToggle = (SwitchCompat) currentBinding.tertiary;
                                    notificationToggle.setChecked(notificationEnabled);
                                    boolean voiceNotificationEnabled = ((SettingViewModel) settingLazy.getValue())
                                          .getAppStorage().isVoiceNotificationEnabled();
                                    SwitchCompat voiceToggle = (SwitchCompat) currentBinding.quaternary;
                                    voiceToggle.setChecked(voiceNotificationEnabled);
                                    // The voice switch can be toggled only while notifications are
                                    // enabled. For example, with notifications stored off and
                                    // voice stored on, the voice switch shows as checked but
                                    // disabled.
                                    voiceToggle.setEnabled(((SettingViewModel) settingLazy.getValue()).getAppStorage()
                                          .isNotificationEnabled());
                                    // Listeners are attached after setChecked, so loading the
                                    // stored values does not fire them.
                                    voiceToggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
                                    notificationToggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                    NotificationClickListener layoutClickListener = new NotificationClickListener(this, 1);
                                    ((ConstraintLayout) currentBinding.primary).setOnClickListener(layoutClickListener);
                                    return;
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
      // Any null lookup ends here with the resource name of the id held in missingId.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      Resources resources;
      Configuration baseConfiguration;
      if (newBase != null && (resources = newBase.getResources()) != null) {
         baseConfiguration = resources.getConfiguration();
      } else {
         baseConfiguration = null;
      }
      Configuration configuration = new Configuration(baseConfiguration);
      configuration.fontScale = 1.0F;
      // ContextThemeWrapper refuses an override once its resources exist, so the override is
      // applied before super.attachBaseContext.
      applyOverrideConfiguration(configuration);
      super.attachBaseContext(newBase);
   }
}
