/*
 * Listener bound to a LoginFragment that serves two callbacks. For a permission-request result, a
 * denial shows the fragment's notification-permission dialog. For a completed task, the string
 * result is saved through the login view model.
 */
package app.ui.account;

import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginTokenListener
        implements ActivityResultCallback, OnCompleteListener {
    public final LoginFragment fragment;

    public LoginTokenListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onActivityResult(Object object) {
        // Unboxing assumes the result is a non-null Boolean, and a true result does nothing
        // further here.
        boolean granted = (Boolean) object;
        LoginFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!granted) {
            fragment.showNotificationPermissionDialog();
        }
    }

    @Override
    public void onComplete(Task task) {
        LoginFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        // A failed task is ignored. On success the result is cast to String and must be non-null,
        // or checkNotNullExpressionValue throws.
        if (task.isSuccessful()) {
            LoginViewModel loginViewModel = fragment.getLoginViewModel();
            Object object = task.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "getResult(...)");
            loginViewModel.saveFcmToken((String) object);
        }
    }
}
