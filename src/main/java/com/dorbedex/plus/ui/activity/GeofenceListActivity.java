/*
 * Shows the user's geofences in a vertical RecyclerView with swipe-to-delete, under a toolbar with
 * back and edit icons and an add button. The constructor registers an injector that runs once a
 * context exists and sets up lazy view-model holders. generatedComponent supplies the Hilt
 * component on demand. onCreate inflates the layout and checks that each required child exists. It
 * then wires the toolbar, adapter and touch helper, requests all geofences and observes the list
 * and delete responses. onResume requests the full list again whenever the screen returns to the
 * foreground.
 */
package com.dorbedex.plus.ui.activity;

import app.alerts.ui.ItemListAdapter;
import app.ui.binding.ToolbarBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelLazy;
import app.ui.handlers.ActivityActionLambda;
import app.ui.handlers.GeofenceListCallback;
import app.ui.handlers.GeofenceListClickListener;
import app.ui.handlers.LambdaObserver;
import app.ui.handlers.SwipeToDeleteCallback;
import app.ui.handlers.ViewModelAccessor;
import app.listeners.ActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.viewmodels.GeofenceViewModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class GeofenceListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public static final int INITIAL_STATE = 0;
   /**
    * Created at most once by generatedComponent. It is volatile so that a thread reading it as
    * non-null outside the lock also sees it fully built.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Root binding assigned in onCreate. Later reads test it against null and throw the Kotlin
    * uninitialized-property exception instead of continuing.
    */
   public ToolbarBinding binding;
   /**
    * Assigned in onCreate before it is handed to the RecyclerView, and null until then.
    */
   public ItemListAdapter adapter;
   /**
    * Guards the one-time creation of componentManager so that concurrent callers share a single
    * manager.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Each holder builds its view model on the first getValue() and caches it, so later calls
    * return the same object.
    */
   public final ViewModelLazy mainViewModelLazy;
   public final ViewModelLazy geofenceViewModelLazy;
   public final ArrayList geofences;

   public GeofenceListActivity() {
      // ComponentActivity invokes this listener during super.onCreate, once the context is
      // available, so whatever it sets up is in place before the rest of onCreate runs.
      addOnContextAvailableListener(new ActivityInjector(this, 13));
      ViewModelAccessor mainFactory = new ViewModelAccessor(this, 12);
      // The arguments are the view model class followed by the store, factory and extras
      // producers, which is why mainFactory goes in third place.
      this.mainViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(MainViewModel.class),
         new ViewModelAccessor(this, 13),
         mainFactory,
         new ViewModelAccessor(this, 14)
         );
      ViewModelAccessor geofenceFactory = new ViewModelAccessor(this, 15);
      this.geofenceViewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(GeofenceViewModel.class),
         new ViewModelAccessor(this, 16),
         geofenceFactory,
         new ViewModelAccessor(this, 17)
         );
      ViewModelAccessor settingFactory = new ViewModelAccessor(this, 18);
      new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(SettingViewModel.class),
         new ViewModelAccessor(this, 19),
         settingFactory,
         new ViewModelAccessor(this, 20)
         );
      this.geofences = new ArrayList<>();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The unlocked test skips the lock once the manager exists, and the
      // second test inside the lock stops two threads that both saw null from each building a
      // manager.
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
      // Wraps the activity's default factory in Hilt's, so view models requested without an
      // explicit factory can receive injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Returns the cached instance from the lazy holder, so the repeated calls in onCreate and
    * onResume share one view model.
    */
   public final GeofenceViewModel getGeofenceViewModel() {
      return (GeofenceViewModel) this.geofenceViewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent and not attached, because setContentView below installs the root
      // itself. The cast assumes the root is a ConstraintLayout.
      View view = getLayoutInflater().inflate(2131492904, null, false);
      ConstraintLayout layout = (ConstraintLayout) view;
      // Each required child view is checked in turn; missingId names the one being looked up.
      int missingId = 2131296407;
      Button button = (Button) ViewBindings.findChildViewById(view, 2131296407);
      if (button != null) {
         missingId = 2131296721;
         // This view is only checked for presence and is not kept in the binding.
         if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131296721) != null) {
            missingId = 2131296880;
            View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
            if (toolbarView != null) {
               // The included toolbar gets its own nested binding, which is stored as a field of
               // the outer binding.
               ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
               missingId = 2131296990;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296990);
               if (recyclerView != null) {
                  missingId = 2131297280;
                  ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297280);
                  if (contentLayout != null) {
                     // The code reads these fields back by position: primary as the Button,
                     // secondary as the nested toolbar binding, and tertiary as the RecyclerView.
                     this.binding = new ToolbarBinding(layout, button, toolbarBinding, recyclerView, contentLayout);
                     setContentView(layout);
                     ToolbarBinding currentBinding = this.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // In the nested toolbar binding, quaternary is the title TextView, secondary
                     // the back icon and tertiary the edit icon.
                     ToolbarBinding toolbar = (ToolbarBinding) currentBinding.secondary;
                     ((TextView) toolbar.quaternary).setText(getString(R.string.geofence_list));
                     ImageView imgBack = (ImageView) toolbar.secondary;
                     Intrinsics.checkNotNull(imgBack);
                     ViewUtils.setTouchFeedback(imgBack);
                     imgBack.setImageResource(2131165320);
                     imgBack.setOnClickListener(new GeofenceListClickListener(this, 0));
                     ImageView imgEdit = (ImageView) toolbar.tertiary;
                     imgEdit.setImageResource(2131165307);
                     ViewUtils.setTouchFeedback(imgEdit);
                     imgEdit.setOnClickListener(new GeofenceListClickListener(this, 1));
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     GeofenceListClickListener addClickListener = new GeofenceListClickListener(this, 2);
                     ((Button) currentBinding.primary).setOnClickListener(addClickListener);
                     this.adapter = new ItemListAdapter(new ActivityActionLambda(2, this), new GeofenceListCallback(this, 0));
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in
                     // top-to-bottom order.
                     LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
                     ((RecyclerView) currentBinding.tertiary).setLayoutManager(manager);
                     // Once the helper is attached to the same RecyclerView, swipe gestures on
                     // rows are routed to SwipeToDeleteCallback.
                     ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(this, 0));
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     touchHelper.attachToRecyclerView((RecyclerView) currentBinding.tertiary);
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ItemListAdapter currentAdapter = this.adapter;
                     if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                     }
                     ((RecyclerView) currentBinding.tertiary).setAdapter(currentAdapter);
                     // The request starts before the observers are registered. LiveData hands its
                     // latest value to an observer when it becomes active, so a result that
                     // arrives first is still delivered.
                     getGeofenceViewModel().getGeofenceAll();
                     LiveData geofenceAllResponse = getGeofenceViewModel().getGeofenceAllResponse();
                     GeofenceListCallback allCallback = new GeofenceListCallback(this, 1);
                     // With the activity as owner, callbacks fire only while it is at least
                     // started, and the observer is removed when the activity is destroyed.
                     geofenceAllResponse.observe(this, new LambdaObserver(7, allCallback));
                     LiveData deleteGeofenceResponse = getGeofenceViewModel().getDeleteGeofenceResponse();
                     GeofenceListCallback deleteCallback = new GeofenceListCallback(this, 2);
                     deleteGeofenceResponse.observe(this, new LambdaObserver(7, deleteCallback));
                     return;
                  }
               }
            }
         }
      }
      // Reached when any lookup above returns null. getResourceName converts the id held in
      // missingId into its resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Requests the list each time the activity comes to the foreground. On first launch this
      // runs after the request already made in onCreate.
      getGeofenceViewModel().getGeofenceAll();
   }
}
