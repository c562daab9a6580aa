/*
 * Click handler for a LoginFragment whose mode selects the behavior. Mode 0 toggles whether the
 * password field is masked, mode 1 starts login after permission and location checks, and any
 * other mode navigates to another destination through the fragment's NavController. Every branch
 * reads state from the fragment, and modes 0 and 1 need its binding or permission launcher to be
 * initialized.
 */
package app.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.karumi.dexter.Dexter;

import androidx.navigation.fragment.NavHostFragment;

import app.di.LocationPermissionListener;
import app.di.LocationUtils;

import app.dispatch.ActivityActionListener;

import app.binding.AddDeviceBinding;

public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment fragment;
        Drawable drawable;
        switch (this.mode) {
            case 0:
                fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isRegistered serves here as the plain-text flag. When it is true the text is
                // visible, so a click masks it, swaps the icon and clears the flag. When it is
                // false the click unmasks the text, shows the other icon and sets the flag, so two
                // clicks return to the starting state.
                if (fragment.isRegistered) {
                    AddDeviceBinding addDeviceBinding4 = fragment.binding;
                    if (addDeviceBinding4 != null) {
                        ((EditText) addDeviceBinding4.passwordInput).setTransformationMethod(new PasswordTransformationMethod());
                        AddDeviceBinding addDeviceBinding5 = fragment.binding;
                        if (addDeviceBinding5 != null) {
                            Context requireContext = fragment.requireContext();
                            drawable = androidx.core.content.ContextCompat.getDrawable(requireContext, 2131165494);
                            ((ImageView) addDeviceBinding5.passwordToggle).setImageDrawable(drawable);
                            fragment.isRegistered = false;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A null transformation method shows the characters as typed.
                    AddDeviceBinding addDeviceBinding6 = fragment.binding;
                    if (addDeviceBinding6 != null) {
                        ((EditText) addDeviceBinding6.passwordInput).setTransformationMethod(null);
                        AddDeviceBinding addDeviceBinding7 = fragment.binding;
                        if (addDeviceBinding7 != null) {
                            Context requireContext2 = fragment.requireContext();
                            drawable = androidx.core.content.ContextCompat.getDrawable(requireContext2, 2131165495);
                            ((ImageView) addDeviceBinding7.passwordToggle).setImageDrawable(drawable);
                            fragment.isRegistered = true;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On API 32 the location action runs directly; from 33 the notification permission is required
                // first, and below 32 login goes straight to the location check.
                if (Build.VERSION.SDK_INT >= 32) {
                    // Built once up front so the same location check can run either right away or
                    // after the notification permission is found to be granted.
                    LoginLocationAction locationAction = new LoginLocationAction(fragment, 0);
                    if (Build.VERSION.SDK_INT >= 33) {
                        // A result of 0 means the permission is granted, so login continues at
                        // once with the location check.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                            locationAction.invoke();
                        } else if (fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            // Shown when the system reports that the user should see an
                            // explanation first, typically after an earlier denial; login does not
                            // proceed from this click.
                            fragment.showNotificationPermissionDialog();
                        } else {
                            // Otherwise the system permission prompt is launched. The launcher
                            // must already be registered on the fragment, and this click does not
                            // continue to login itself.
                            androidx.activity.result.ActivityResultLauncher requestPermissionLauncher = fragment.activityLauncher;
                            if (requestPermissionLauncher != null) {
                                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                                throw null;
                            }
                        }
                    } else {
                        locationAction.invoke();
                    }
                } else {
                    Context requireContext3 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    // With location services on, login is attempted at once. This path does not
                    // check lastLongitude, unlike the location action used from API 32.
                    if (LocationUtils.isLocationEnabled(requireContext3)) {
                        fragment.attemptLogin();
                    } else {
                        // With location off, the settings screen opens and any missing location
                        // permissions are requested as a separate step. Login is not attempted
                        // from this click, so the user must tap again.
                        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        FragmentActivity requireActivity = fragment.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // Permissions are requested when either coarse or fine location is not
                        // granted. Dexter asks for both, runs its listeners on the calling thread
                        // and routes errors to ActivityActionListener mode 2.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(requireActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                            Dexter.withActivity(requireActivity).withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").withListener(new LocationPermissionListener(requireActivity)).withErrorListener(new ActivityActionListener(2, requireActivity)).onSameThread().check();
                        }
                    }
                }
                break;
            default:
                fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates by a fixed navigation id with no arguments.
                NavHostFragment.findNavController(fragment).navigate(2131296338, null);
                break;
        }

    }
}
