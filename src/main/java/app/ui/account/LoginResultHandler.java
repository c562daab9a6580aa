/*
 * Callbacks that run after login-related network calls, each closing over the login fragment and
 * one NetworkResult. Mode 0 shows the error message and hides the progress bar. Mode 1 hides the
 * progress bar and, for a successful login response that carries a token, stores the client id,
 * user id and API key. It then asks the LoginViewModel to save the token with the typed
 * credentials and the user's name, passing a TokenSaveCallback for the next step. Mode 2 hides the
 * progress bar and, when the notification response reports success, marks the login as done, opens
 * the dashboard and finishes every activity in the task.
 */
package app.ui.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.auth.TokenSaveCallback;
import app.binding.AddDeviceBinding;
import app.support.ViewUtils;

import com.dorbedex.plus.domain.dto.fcmToken.NotificationResponse;
import com.dorbedex.plus.domain.dto.login.Data;
import com.dorbedex.plus.domain.dto.login.LoginResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final LoginFragment fragment;
    /**
     * May be null; every mode checks it before reading its error or data.
     */
    public final NetworkResult result;

    public LoginResultHandler(LoginFragment loginFragment, NetworkResult networkResult, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = loginFragment;
        this.result = networkResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                NetworkResult networkResult = this.result;
                ErrorRes error;
                String message;
                // A missing result or a missing error body gives a null toast message.
                if (networkResult != null && (error = networkResult.error) != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                LoginFragment loginFragment = this.fragment;
                ViewUtils.showToast(loginFragment, message);
                AddDeviceBinding addDeviceBinding = loginFragment.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The progress bar is hidden in every mode, whatever the outcome, so a failed call
                // never leaves it spinning.
                ViewUtils.hide(progressBar);
                return Unit.INSTANCE;
            }
            case 1: {
                LoginResponse loginResponse;
                Data data;
                LoginFragment loginFragment = this.fragment;
                AddDeviceBinding addDeviceBinding = loginFragment.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hide(progressBar);
                NetworkResult networkResult = this.result;
                // Only a non-null response whose success flag is true goes further. A failed or
                // empty response just leaves the progress bar hidden and shows no message.
                if (networkResult != null && (loginResponse = (LoginResponse) networkResult.data) != null && loginResponse.getSuccess()) {
                    // The token is read from the response data; if the data or the token is
                    // missing, nothing is stored and no save is started.
                    String token = (loginResponse == null || (data = loginResponse.getData()) == null) ? null : data.getToken();
                    if (token != null) {
                        // The client id, user id and API key are written to app storage before the
                        // token save starts, all taken from the same response data.
                        kotlin.Lazy settingViewModelLazy = loginFragment.settingViewModelLazy;
                        ((SettingViewModel) settingViewModelLazy.getValue()).getAppStorage().setClientId(loginResponse.getData().getUser().getClient_id());
                        ((SettingViewModel) settingViewModelLazy.getValue()).getAppStorage().setUserId(loginResponse.getData().getUser().getId());
                        ((SettingViewModel) settingViewModelLazy.getValue()).getAppStorage().setApiKey(loginResponse.getData().getApi_key());
                        LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                        AddDeviceBinding addDeviceBinding2 = loginFragment.binding;
                        if (addDeviceBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The username and password are read from the input fields at this moment,
                        // so the saved values are whatever the fields hold when the response
                        // arrives.
                        String username = ((EditText) addDeviceBinding2.usernameInput).getText().toString();
                        AddDeviceBinding addDeviceBinding3 = loginFragment.binding;
                        if (addDeviceBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // TokenSaveCallback mode 2 receives the result, the fragment and the
                        // token, to carry out the step that follows the save.
                        loginViewModel.saveLoginToken(token, username, ((EditText) addDeviceBinding3.passwordInput).getText().toString(),
                                loginResponse.getData().getUser().getName(), new TokenSaveCallback(networkResult, loginFragment, token, 2));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LoginFragment loginFragment = this.fragment;
                AddDeviceBinding addDeviceBinding = loginFragment.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hide(progressBar);
                NetworkResult networkResult = this.result;
                if (networkResult != null) {
                    NotificationResponse notificationResponse = (NotificationResponse) networkResult.data;
                    // Navigation happens only when the success flag is set; otherwise the user
                    // stays on the login screen with the progress bar hidden.
                    if (notificationResponse != null && notificationResponse.getSuccess()) {
                        loginFragment.getLoginViewModel().loginSuccess();
                        loginFragment.startActivity(new Intent(loginFragment.requireContext(), DashboardActivity.class));
                        // finishAffinity closes this activity and those below it in the task, so
                        // going back from the dashboard does not return to login.
                        loginFragment.requireActivity().finishAffinity();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
