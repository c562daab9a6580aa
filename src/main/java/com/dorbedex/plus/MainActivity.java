/*
 * Runs the setup screen: onCreate inflates the layout, checks that each required child view
 * exists, then fills a ViewPager2 with three setup pages tied to a dots indicator and a delayed
 * PagerTask. It also wires in-app updates from Google Play. onCreate registers an
 * InstallStateListener and onDestroy unregisters it, while onCreate and onResume each request
 * update info and pass it to an AppUpdateResultHandler. Hilt dependencies come from a lazily built
 * ActivityComponentManager. onResume and onDestroy read appUpdateManager, so they throw if
 * onCreate did not get far enough to set it.
 */
package com.dorbedex.plus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import app.ui.util.DeviceIconBinding;

import app.listeners.ActivityInjector;
import app.listeners.AppUpdateResultHandler;
import app.listeners.ConsumerAdapter;
import app.listeners.InstallStateListener;
import app.listeners.ViewClickListener;

import app.alerts.ui.DashboardAdapter;

import pages.SetupPage;

import tasks.PagerTask;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Together with lock, this gives double-checked creation in generatedComponent: only the first
     * caller inside the synchronized block builds the manager, and the volatile write lets later
     * callers see it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public DeviceIconBinding binding;
    public DashboardAdapter pagerAdapter;
    public AppUpdateManager appUpdateManager;
    public final InstallStateListener updateListener;

    public MainActivity() {
        // Added in the constructor, before any Context exists, so the ActivityInjector listener
        // runs as soon as a Context becomes available, ahead of the rest of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
        updateListener = new InstallStateListener(this, 0);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory with Hilt's activity factory lets ViewModels obtained
        // through this activity receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the root is attached to the window only by
        // setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i always holds the ID of the view being checked. When a lookup returns null, control
        // falls to the final throw with i still set; for example, a missing indicator leaves i
        // equal to R.id.indicator.
        int i = R.id.button;
        Button btGridSort = (Button) ViewBindings.findChildViewById(inflate, R.id.button);
        if (btGridSort != null) {
            i = R.id.buttonSkip;
            // buttonSkip and skipText are only checked for presence; neither is passed into the
            // binding.
            if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonSkip)) != null) {
                i = R.id.indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
                if (dotsIndicator != null) {
                    i = R.id.skipText;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.skipText)) != null) {
                        i = R.id.viewPager;
                        ViewPager2 vpViewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                        if (vpViewPager != null) {
                            this.binding = new DeviceIconBinding(
                                (LinearLayout) inflate, btGridSort, dotsIndicator, vpViewPager, 9);
                            setContentView((LinearLayout) inflate);

                            // Built from the application context, so the manager does not keep a
                            // reference to this activity.
                            AppUpdateManager updateManager = AppUpdateManagerFactory.create(getApplicationContext());
                            Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
                            this.appUpdateManager = updateManager;

                            InstallStateListener listener = this.updateListener;
                            // Registration here and unregistration in onDestroy both lock on the
                            // same manager object, so the two calls cannot interleave.
                            synchronized (updateManager) {
                                updateManager.registerListener(listener);
                            }

                            // Kotlin late-initialized property check:
                            // throwUninitializedPropertyAccessException always throws, so the
                            // following throw null is never reached and only ends the branch.
                            if (this.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            // The handler is given variant 0 here and variant 1 in onResume. What
                            // each variant does is decided inside AppUpdateResultHandler and
                            // ConsumerAdapter.
                            Task taskReportType = this.appUpdateManager.getAppUpdateInfo();
                            taskReportType.addOnSuccessListener(
                                new ConsumerAdapter(
                                    new AppUpdateResultHandler(this, 0),
                                    0));

                            String setupOne = getString(R.string.app_setup_one);
                            Intrinsics.checkNotNullExpressionValue(setupOne, "getString(...)");
                            SetupPage reportType1 = new SetupPage(setupOne, R.drawable.app_icon_setup_1);
                            String setupTwo = getString(R.string.app_setup_two);
                            Intrinsics.checkNotNullExpressionValue(setupTwo, "getString(...)");
                            SetupPage reportType2 = new SetupPage(setupTwo, R.drawable.app_icon_setup_2);
                            String setupThree = getString(R.string.app_setup_three);
                            Intrinsics.checkNotNullExpressionValue(setupThree, "getString(...)");
                            SetupPage reportType3 = new SetupPage(setupThree, R.drawable.app_icon_setup_3);

                            // listOf keeps the given order, so the pager shows setup one, two and
                            // three in that sequence.
                            List<SetupPage> allPages = CollectionsKt.listOf(new SetupPage[]{reportType1, reportType2, reportType3});

                            this.pagerAdapter = new DashboardAdapter(allPages);

                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ViewPager2) this.binding.pager).setAdapter(this.pagerAdapter);

                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Registers the page change callback (its body did not survive decompilation)
                            ((ViewPager2) this.binding.pager).registerOnPageChangeCallback(
                                new ViewPager2.OnPageChangeCallback() {}
                            );

                            // Bound to the main looper so PagerTask runs on the UI thread, first
                            // after 1000 ms. PagerTask receives the handler itself, so any further
                            // posting is left to it.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new PagerTask(this, handler), 1000L);

                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 vp = (ViewPager2) this.binding.pager;
                            Intrinsics.checkNotNullExpressionValue(vp, "viewPager");
                            DotsIndicator pagerIndicator = (DotsIndicator) this.binding.indicator;

                            // getClass() only dereferences the indicator, so a null indicator
                            // fails here with NullPointerException before setViewPager2 is called.
                            pagerIndicator.getClass();
                            pagerIndicator.setViewPager2(vp);

                            if (this.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) this.binding.button).setOnClickListener(
                                new ViewClickListener(0, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null. getResourceName turns i
        // into the full "package:type/entry" name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregisters the same listener instance that onCreate registered. If onCreate threw
        // before appUpdateManager was set, this check throws instead.
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        InstallStateListener listener = this.updateListener;
        synchronized (updateManager) {
            updateManager.unregisterListener(listener);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 123 is handled. A result other than RESULT_OK is printed to standard
        // output, and nothing further happens in this method.
        if (requestCode == 123) {
            if (resultCode != Activity.RESULT_OK) {
                System.out.println("Something went wrong updating... ");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs each time the activity comes to the foreground and requests fresh update info, this
        // time handing it to handler variant 1.
        if (this.appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        this.appUpdateManager
            .getAppUpdateInfo()
            .addOnSuccessListener(
                new ConsumerAdapter(
                    new AppUpdateResultHandler(this, 1),
                    1));
    }

    public static final int initialValue = 0;
}
