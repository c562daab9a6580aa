/*
 * Lets the user pick the app language from a list of every Language value, with the current choice
 * read from app storage. onCreate checks that the button, toolbar and RecyclerView exist, builds
 * the binding and loads the stored language into the static selectedLanguage. It then wires the
 * back icon and title, and attaches a SelectableAdapter whose selection callback, like the
 * button's click listener, is bound to this activity. attachBaseContext pins the font scale to 1.0
 * before the base context is attached.
 */
package com.dorbedex.plus.ui.activity;

import app.alerts.ui.SelectableAdapter;
import app.ui.binding.ToolbarBinding;
import app.ui.util.DeviceIconBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelLazy;
import app.ui.dispatch.ActivityActionHandler;
import kotlin.collections.ArraysKt;
import app.ui.handlers.ViewModelAccessor;
import app.listeners.ActivityInjector;
import app.listeners.ViewClickListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.di.Language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class LanguageActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Static, so one value is shared by every instance and outlives any single activity. onCreate
    * overwrites it from storage each time it runs.
    */
   public static int selectedLanguage;
   public volatile ActivityComponentManager componentManager;
   public DeviceIconBinding binding;
   public int selectedIndex;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Resolved on the first getValue() in onCreate and cached after that.
    */
   public final ViewModelLazy settingViewModelLazy;

   public LanguageActivity() {
      // Runs during super.onCreate once the context exists, ahead of the rest of onCreate.
      addOnContextAvailableListener(new ActivityInjector(this, 14));
      ViewModelAccessor settingFactory = new ViewModelAccessor(this, 21);
      this.settingViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(SettingViewModel.class),
         new ViewModelAccessor(this, 22),
         settingFactory,
         new ViewModelAccessor(this, 23)
         );
   }

   @Override
   public final Object generatedComponent() {
      // The inner null test under the lock keeps two threads that both saw null from each creating
      // a manager.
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent. The root is cast to ConstraintLayout only after all required
      // children are found.
      View view = getLayoutInflater().inflate(2131492905, null, false);
      // Each required child view is checked in turn; missingId names the one being looked up.
      int missingId = 2131296393;
      Button button = (Button) ViewBindings.findChildViewById(view, 2131296393);
      if (button != null) {
         missingId = 2131296881;
         View toolbarView = ViewBindings.findChildViewById(view, 2131296881);
         if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = 2131296990;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
            if (recyclerView != null) {
               ConstraintLayout layout = (ConstraintLayout) view;
               // The binding holds the button as secondary, the nested toolbar binding as tertiary
               // and the RecyclerView as quaternary, which matches the casts below.
               this.binding = new DeviceIconBinding(layout, button, toolbarBinding, recyclerView, 8);
               setContentView(layout);
               // Read before the adapter is built so that the adapter starts with the stored
               // choice as its selection.
               selectedLanguage = ((SettingViewModel) this.settingViewModelLazy.getValue()).getAppStorage().getLanguage();
               DeviceIconBinding currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ToolbarBinding toolbar = (ToolbarBinding) currentBinding.tertiary;
               ImageView imgBack = (ImageView) toolbar.secondary;
               Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
               // Back navigation for the icon is delegated to ViewUtils with this activity, rather
               // than set with a local listener.
               ViewUtils.setBackNavigation(imgBack, this);
               String title = getString(R.string.language);
               ((TextView) toolbar.quaternary).setText(title);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               int selected = selectedLanguage;
               // ArraysKt.toList keeps array order, and values() lists constants in declaration
               // order, so each list position equals that constant's ordinal.
               List list = ArraysKt.toList(Language.values());
               ActivityActionHandler onLanguageSelected = new ActivityActionHandler(6, this);
               // The adapter receives the stored language as its initial selection and reports
               // picks through the handler bound to this activity.
               SelectableAdapter adapter = new SelectableAdapter(selected, list, onLanguageSelected);
               ((RecyclerView) currentBinding.quaternary).setAdapter(adapter);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ViewClickListener clickListener = new ViewClickListener(7, this);
               ((Button) currentBinding.secondary).setOnClickListener(clickListener);
               return;
            }
         }
      }
      // Any null lookup ends here, and the message names the resource of the id held in missingId.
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
      // ContextThemeWrapper rejects an override once its resources have been created, so the
      // override is applied before super.attachBaseContext.
      applyOverrideConfiguration(configuration);
      super.attachBaseContext(newBase);
   }
}
