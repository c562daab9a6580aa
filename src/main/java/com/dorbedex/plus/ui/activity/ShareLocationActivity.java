/*
 * Lists the share links for one vehicle, whose details arrive as JSON in the intent's "data"
 * extra. onCreate parses that extra with Gson and shows the vehicle name as the toolbar title. It
 * then builds a vertical list with a ShareTripAdapter and swipe-to-delete, and observes the token
 * view model's share-link, delete-link and create-link responses. onResume requests the link list
 * for the vehicle id and the stored client id every time the screen comes to the foreground.
 * attachBaseContext fixes the font scale at 1.0.
 */
package com.dorbedex.plus.ui.activity;

import app.alerts.ui.ShareTripAdapter;
import app.ui.binding.ToolbarBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelLazy;
import app.ui.handlers.ComponentViewModelAccessor;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.ShareLocationAction;
import app.ui.handlers.ShareLocationClickListener;
import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.SwipeToDeleteCallback;
import layouts.ShareLocationBinding;
import app.listeners.ActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ShareLocationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public static final int INITIAL_STATE = 0;
   /**
    * Built once by generatedComponent. volatile lets unlocked readers see a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public ShareLocationBinding binding;
   public ShareTripAdapter adapter;
   /**
    * Parsed from the intent in onCreate. It is null when the extra is absent, because Gson returns
    * null for null input, so every reader checks it first.
    */
   public Data vehicleData;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ArrayList shareLinks;
   /**
    * Both holders create their view model on the first getValue() and return the cached instance
    * after that.
    */
   public final ViewModelLazy tokenViewModelLazy;
   public final ViewModelLazy settingViewModelLazy;

   public ShareLocationActivity() {
      // The injector runs during super.onCreate, before the rest of onCreate.
      addOnContextAvailableListener(new ActivityInjector(this, 22));
      this.shareLinks = new ArrayList<>();
      ComponentViewModelAccessor tokenFactory = new ComponentViewModelAccessor(this, 27);
      this.tokenViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(TokenViewModel.class),
         new ComponentViewModelAccessor(this, 28),
         tokenFactory,
         new ComponentViewModelAccessor(this, 29)
         );
      ViewModelAccessor settingFactory = new ViewModelAccessor(this, 0);
      this.settingViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(SettingViewModel.class),
         new ViewModelAccessor(this, 1),
         settingFactory,
         new ViewModelAccessor(this, 2)
         );
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The second null test under the lock stops two threads from each
      // creating a manager.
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
      // Hilt's factory wraps the default so view models can be built with injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Returns the cached instance, so the observers in onCreate and the request in onResume use the
    * same view model.
    */
   public final TokenViewModel getTokenViewModel() {
      return (TokenViewModel) this.tokenViewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(2131492914, null, false);
      // Each required child view is checked in turn; missingId names the one being looked up.
      int missingId = 2131296880;
      View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
      if (toolbarView != null) {
         ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
         // missingId is not updated before this lookup. The failure branch below sets it instead.
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
         if (recyclerView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            this.binding = new ShareLocationBinding(layout, toolbarBinding, recyclerView);
            setContentView(layout);
            // getStringExtra returns null when the extra is missing, and Gson turns that into a
            // null result rather than an exception. Malformed JSON would make Gson throw.
            this.vehicleData = new Gson().fromJson(getIntent().getStringExtra("data"), Data.class);
            ShareLocationBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ToolbarBinding toolbar = currentBinding.toolbar;
            ImageView imgBack = (ImageView) toolbar.secondary;
            Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
            ViewUtils.setTouchFeedback(imgBack);
            // backButton is the same view as imgBack, which has already been null-checked.
            ImageView backButton = (ImageView) toolbar.secondary;
            backButton.setImageResource(2131165320);
            backButton.setOnClickListener(new ShareLocationClickListener(this, 0));
            Data data = this.vehicleData;
            // With no vehicle data the title is null, and TextView shows that as empty text.
            String title = data != null ? data.getVehicle_name() : null;
            ((TextView) toolbar.quaternary).setText(title);
            ImageView imgEdit = (ImageView) toolbar.tertiary;
            Intrinsics.checkNotNullExpressionValue(imgEdit, "imgEdit");
            ViewUtils.setTouchFeedback(imgEdit);
            imgEdit.setImageResource(2131165307);
            imgEdit.setOnClickListener(new ShareLocationClickListener(this, 1));
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
            // Orientation 1 is RecyclerView.VERTICAL, with items in top-to-bottom order.
            currentBinding.recyclerView.setLayoutManager(manager);
            Data adapterData = this.vehicleData;
            String vehicleName;
            // The adapter is never given null. A missing vehicle or a missing name both become the
            // empty string.
            if (adapterData == null || (vehicleName = adapterData.getVehicle_name()) == null) {
               vehicleName = "";
            }
            ShareLocationAction onLinkAction = new ShareLocationAction(this, 1);
            this.adapter = new ShareTripAdapter(vehicleName, onLinkAction);
            SwipeToDeleteCallback swipeCallback = new SwipeToDeleteCallback(this, 1);
            ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Once attached, swipe gestures on rows are routed to SwipeToDeleteCallback.
            touchHelper.attachToRecyclerView(currentBinding.recyclerView);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ShareTripAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            currentBinding.recyclerView.setAdapter(currentAdapter);
            // All three responses are observed with the activity as owner, so callbacks fire only
            // while it is started and stop when it is destroyed. Each response goes to a
            // ShareLocationAction built with a different int.
            LiveData shareLinkResponse = getTokenViewModel().getShareLinkResponse();
            ShareLocationAction shareLinkAction = new ShareLocationAction(this, 2);
            shareLinkResponse.observe(this, new LambdaObserver(13, shareLinkAction));
            LiveData deleteLinkResponse = getTokenViewModel().getDeleteLinkResponse();
            ShareLocationAction deleteLinkAction = new ShareLocationAction(this, 3);
            deleteLinkResponse.observe(this, new LambdaObserver(13, deleteLinkAction));
            LiveData createLinkResponse = getTokenViewModel().getCreateLinkResponse();
            ShareLocationAction createLinkAction = new ShareLocationAction(this, 4);
            createLinkResponse.observe(this, new LambdaObserver(13, createLinkAction));
            return;
         }
         // Reached only when the toolbar was found but the RecyclerView was not, so the message
         // names the RecyclerView id.
         missingId = 2131296990;
      }
      // Shared failure path. getResourceName turns the id held in missingId into its resource
      // name.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onResume() {
      super.onResume();
      TokenViewModel model = getTokenViewModel();
      Data data = this.vehicleData;
      // Runs on every resume, including right after onCreate. With no vehicle data,
      // String.valueOf(null) passes the text "null" as the vehicle id.
      model.getLinkList(String.valueOf(data != null ? data.getVehicle_id() : null),
            ((SettingViewModel) this.settingViewModelLazy.getValue()).getAppStorage().getClientId());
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
      // ContextThemeWrapper rejects an override once its resources exist, so the override is
      // applied before super.attachBaseContext.
      applyOverrideConfiguration(configuration);
      super.attachBaseContext(newBase);
   }
}
