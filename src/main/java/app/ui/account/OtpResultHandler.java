/*
 * Reports the outcome of a user-save request on OtpFragment, using the captured NetworkResult for
 * the shown text and hiding the fragment's loader in both outcomes. On success it also navigates
 * from the OTP screen to the account screen through a navigation action.
 */
package app.ui.account;

import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import app.support.ViewUtils;
import app.ui.binding.ToolbarBinding;

public final class OtpResultHandler extends Lambda implements Function0 {
    public final int branch;
    public final com.dorbedex.plus.ui.fragment.OtpFragment fragment;
    /**
     * May be null; both branches check it before reading error or data.
     */
    public final com.dorbedex.plus.network.NetworkResult result;

    public OtpResultHandler(com.dorbedex.plus.ui.fragment.OtpFragment otpFragment, com.dorbedex.plus.network.NetworkResult networkResult, int branch) {
        super(0);
        this.branch = branch;
        this.fragment = otpFragment;
        this.result = networkResult;
    }

    // Branch 0 reports an error result, any other branch a successful save.
    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                com.dorbedex.plus.network.NetworkResult result = this.result;
                String message = null;
                if (result != null) {
                    com.dorbedex.plus.network.ErrorRes errorRes = result.error;
                    message = errorRes != null ? errorRes.message : null;
                }
                com.dorbedex.plus.ui.fragment.OtpFragment otpFragment = this.fragment;
                ViewUtils.showMessage(otpFragment, message);
                // The lateinit binding must be set; otherwise
                // throwUninitializedPropertyAccessException raises, and the throw null after it
                // never runs.
                ToolbarBinding toolbarBinding = otpFragment.binding;
                if (toolbarBinding != null) {
                    SpinKitView loader = (SpinKitView) toolbarBinding.loader;
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.hide(loader);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ToolbarBinding toolbarBinding2 = this.fragment.binding;
                if (toolbarBinding2 != null) {
                    SpinKitView loader2 = (SpinKitView) toolbarBinding2.loader;
                    Intrinsics.checkNotNullExpressionValue(loader2, "loader");
                    ViewUtils.hide(loader2);
                    com.dorbedex.plus.network.NetworkResult networkResult = this.result;
                    // A null result or null data leaves message2 null, and String.valueOf then
                    // shows the four characters "null" instead of nothing.
                    String message2 = (networkResult != null && networkResult.data != null) ? ((com.dorbedex.plus.domain.dto.onlineSaveUser.OnlineSaveUserResponse) networkResult.data).getMessage() : null;
                    ViewUtils.showMessage(this.fragment, String.valueOf(message2));
                    // Runs after the loader is hidden and the message shown; the null argument
                    // means no arguments bundle reaches the destination.
                    NavHostFragment.findNavController(this.fragment).navigate(com.dorbedex.plus.R.id.action_otpFragment_to_accountFragment, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
