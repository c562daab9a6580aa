/*
 * Runs after a password change, with kind choosing the step. Kind 0 shows the error message from
 * the network result; kind 1 opens the login screen, finishes the task's activities, and shows the
 * message from the response data. Any other kind calls logoutDevice on the login view model,
 * passing a kind-1 instance built from the same activity and result.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.content.Intent;

import com.dorbedex.plus.domain.dto.password.PasswordResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ChangePasswordActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeLambda extends Lambda implements Function0 {
    public final int kind;
    public final ChangePasswordActivity activity;
    public final NetworkResult result;

    public PasswordChangeLambda(ChangePasswordActivity changePasswordActivity, NetworkResult networkResult, int value) {
        super(0);
        this.kind = value;
        this.activity = changePasswordActivity;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NetworkResult it = this.result;
                ChangePasswordActivity referrer = this.activity;
                // A result with no error passes a null message to the toast.
                ErrorRes backStackEntry = it.error;
                String str = backStackEntry != null ? backStackEntry.message : null;
                ViewUtils.showToast(referrer, str);
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkResult it1 = this.result;
                ChangePasswordActivity activity = this.activity;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finishAffinity finishes this activity and those below it with the same affinity,
                // so the login screen is left on top.
                activity.finishAffinity();
                // Data that is not a PasswordResponse throws ClassCastException; null data gives a
                // null message.
                PasswordResponse webResponse = (PasswordResponse) it1.data;
                String email = webResponse != null ? webResponse.getMessage() : null;
                ViewUtils.showToast(activity, email);
                return Unit.INSTANCE;
            }
            default: {
                ChangePasswordActivity referenceData = this.activity;
                ((LoginViewModel) referenceData.loginViewModel.getValue()).logoutDevice(new PasswordChangeLambda(referenceData, this.result, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
