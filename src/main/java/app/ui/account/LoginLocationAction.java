/*
 * Zero-argument callback bound to a LoginFragment. Mode 0 decides from the location state whether
 * login may proceed, modes 1 and 2 show the fragment's progress bar, and any other mode hides it.
 */
package app.ui.account;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.karumi.dexter.Dexter;

import app.support.ViewUtils;

import app.di.LocationPermissionListener;
import app.di.LocationUtils;

import app.dispatch.ActivityActionListener;

import app.binding.AddDeviceBinding;

public final class LoginLocationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final LoginFragment fragment;

    public LoginLocationAction(LoginFragment loginFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Run from LoginClickListener mode 1 on API 32 and above, either directly or once the
            // notification permission is granted.
            case 0: {
                Context requireContext = this.fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Login needs location services enabled and a known lastLongitude. If either is
                // missing, for example services are on but no longitude is known yet, the location
                // settings screen opens and attemptLogin is not called.
                if (!LocationUtils.isLocationEnabled(requireContext) || this.fragment.lastLongitude == null) {
                    this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // A permission request follows only when coarse or fine location is not
                    // granted, so a user with both granted just sees the settings screen. Dexter
                    // reports on the calling thread and sends errors to ActivityActionListener
                    // mode 2.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(requireActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        Dexter.withActivity(requireActivity).withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").withListener(new LocationPermissionListener(requireActivity)).withErrorListener(new ActivityActionListener(2, requireActivity)).onSameThread().check();
                    }
                } else {
                    this.fragment.attemptLogin();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Each progress-bar mode reads the binding when it is called and throws an
                // uninitialized-property exception if the binding is still null, so these actions
                // must not run before the fragment sets its binding.
                AddDeviceBinding addDeviceBinding = this.fragment.binding;
                if (addDeviceBinding != null) {
                    ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewUtils.show(progressBar);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                AddDeviceBinding addDeviceBinding2 = this.fragment.binding;
                if (addDeviceBinding2 != null) {
                    ProgressBar progressBar2 = (ProgressBar) addDeviceBinding2.progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    ViewUtils.show(progressBar2);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                AddDeviceBinding addDeviceBinding3 = this.fragment.binding;
                if (addDeviceBinding3 != null) {
                    ProgressBar progressBar3 = (ProgressBar) addDeviceBinding3.progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                    // Only the default mode hides the progress bar, so callers pairing show and
                    // hide must use mode 1 or 2 for one and any other value for the other.
                    ViewUtils.hide(progressBar3);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
