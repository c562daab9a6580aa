/*
 * Hosts a tabbed screen where a bottom navigation bar swaps fragments inside one container, while
 * an in-app update manager is queried for update info on create and on each resume. showTab
 * replaces the fragment and appends the tab's menu position to tabHistory. onBackPressed walks
 * that history backwards, popping the fragment back stack and re-checking the previous menu item
 * so the two stay in step. The update listener lives from onCreate to onDestroy, and injection
 * uses the same build-once component manager as the other screens.
 */
package com.dorbedex.plus.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.listeners.ActivityInjector;
import app.listeners.ConsumerAdapter;
import app.listeners.InstallStateListener;

import app.databinding.ActivityDashboardBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.DashboardUpdateHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.account.VehicleDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ActivityActionListener;

import java.util.ArrayList;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class DashboardActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock;

    public boolean injected;

    public volatile ActivityComponentManager componentManager;

    public ActivityDashboardBinding binding;

    /**
     * Menu positions of the tabs shown, oldest first; the list grows by one on each showTab call
     * and shrinks by one on each back press that pops a fragment.
     */
    public final ArrayList tabHistory;

    /**
     * Set in onCreate; onResume and onDestroy throw UninitializedPropertyAccessException if it was
     * never set.
     */
    public AppUpdateManager appUpdateManager;

    public final InstallStateListener updateListener;

    public DashboardActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 8));
        this.tabHistory = new ArrayList();
        this.updateListener = new InstallStateListener(this, 1);
    }

    @Override
    public final Object generatedComponent() {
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
        Configuration configuration2 = new Configuration(config);
        configuration2.fontScale = 1.0f; // Reset font scale to default
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        // Only request code 123 with a result other than RESULT_OK (-1) is logged: (123, 0) prints
        // the message, while (123, -1) and any other request code return silently.
        if (i != 123 || resultCode == -1) {
            return;
        }
        System.out.println((Object) "Something went wrong updating... ");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492899, null, false);
        int i = 2131296386;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(inflate, 2131296386);
        if (bottomNavigation != null) {
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296636)) != null) {
                this.binding = new ActivityDashboardBinding((ConstraintLayout) inflate, bottomNavigation);
                setContentView((ConstraintLayout) inflate);
                AppUpdateManager manager = AppUpdateManagerFactory.create(getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
                this.appUpdateManager = manager;
                // Registration here and the matching removal in onDestroy both synchronize on the
                // manager object.
                synchronized (manager) {
                    manager.registerListener(this.updateListener);
                }
                AppUpdateManager appUpdateLauncher = this.appUpdateManager;
                // Cannot be null right after the assignment above; the check mirrors the ones in
                // onResume and onDestroy.
                if (appUpdateLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // Update info is requested once here and again in every onResume, each time with
                // its own handler.
                appUpdateLauncher.getAppUpdateInfo().addOnSuccessListener(new ConsumerAdapter(new DashboardUpdateHandler(this, 0), 4));
                // The history starts empty, so showTab does not add the first fragment to the
                // back stack; after startup the history holds [1].
                showTab(new VehicleDashboardFragment(), 1);
                ((BottomNavigationView) this.binding.bottomNavigation).setSelectedItemId(2131296563);
                ((BottomNavigationView) this.binding.bottomNavigation).setOnItemSelectedListener(new ActivityActionListener(9, this));
                // The selected item was set before the selection listener was attached, so that
                // initial selection is not passed to the listener.
                return;
            }
            i = 2131296636;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager appUpdateLauncher = this.appUpdateManager;
        if (appUpdateLauncher != null) {
            synchronized (appUpdateLauncher) {
                appUpdateLauncher.unregisterListener(this.updateListener);
            }
        } else {
            // Reached only if the manager was never assigned, in which case nothing is
            // unregistered and the uninitialized property is reported instead.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateManager appUpdateLauncher = this.appUpdateManager;
        if (appUpdateLauncher != null) {
            // Checks for updates again each time the screen returns to the foreground, using a
            // different handler from the one in onCreate.
            appUpdateLauncher.getAppUpdateInfo().addOnSuccessListener(new ConsumerAdapter(new DashboardUpdateHandler(this, 1), 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    /**
     * Replaces the container's fragment and records tab i; for example, with history [1],
     * showTab(f, 0) puts the transaction on the back stack and leaves [1, 0].
     */
    public final void showTab(Fragment fragment, int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(2131296636, fragment, null);
        ArrayList arrayList = this.tabHistory;
        // The first tab is not put on the back stack
        if (!arrayList.isEmpty()) {
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction asynchronously, while the history entry below is added
        // immediately.
        transaction.commit();
        arrayList.add(Integer.valueOf(i));
    }

    @Override
    public final void onBackPressed() {
        ArrayList arrayList = this.tabHistory;
        // Only the first tab remains, and its fragment has no back-stack entry, so the default
        // back behaviour runs instead of a pop.
        if (arrayList.size() == 1) {
            super.onBackPressed();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        // Undoes the latest tab's transaction; for example, history [1, 0, 2] pops the entry for
        // tab 2, checks menu item 0 and becomes [1, 0].
        fragmentManager.popBackStack();
        ((BottomNavigationView) this.binding.bottomNavigation).getMenu().getItem(((Number) arrayList.get(arrayList.size() - 2)).intValue()).setChecked(true);
        // Removing the last entry keeps tabHistory one longer than the back stack, which matches
        // the first tab that was never stacked.
        arrayList.remove(arrayList.size() - 1);
    }
}
