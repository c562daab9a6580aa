/*
 * Handles error and success outcomes of three account requests for AccountFragment. The branch
 * code chooses the request and outcome, and the captured NetworkResult supplies the message or
 * payload. Branches 0 and 1 serve the request answered with LogoutResponse, 2 and 3 the one
 * answered with DeleteAccountResponse, and 4 and the default the one answered with
 * AccountDeleteResponse. Branches 1, 3 and the default start logoutDevice with an
 * AccountDialogHandler that redirects to the login screen when invoked.
 */
package app.ui.account;

import android.widget.ProgressBar;

import app.databinding.ReplayHistoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;

public final class AccountResultHandler extends Lambda implements Function0 {
    public final int branch;
    public final AccountFragment owner;
    /**
     * Result captured at construction; its error or data is read only when invoke runs.
     */
    public final com.dorbedex.plus.network.NetworkResult result;

    public AccountResultHandler(AccountFragment accountFragment, com.dorbedex.plus.network.NetworkResult networkResult, int branch) {
        super(0);
        this.branch = branch;
        this.owner = accountFragment;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Error text comes from result.error; a missing error object hands showMessage a
                // null message.
                com.dorbedex.plus.network.ErrorRes errorRes = this.result.error;
                ViewUtils.showMessage(this.owner, errorRes != null ? errorRes.message : null);
                // Hides the progress bar that the loading callback showed; a null binding throws
                // UninitializedPropertyAccessException instead.
                ReplayHistoryBinding accountBinding2 = this.owner.binding;
                if (accountBinding2 != null) {
                    ProgressBar progressBar = (ProgressBar) accountBinding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewUtils.hide(progressBar);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ReplayHistoryBinding accountBinding3 = this.owner.binding;
                if (accountBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = (ProgressBar) accountBinding3.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                ViewUtils.hide(progressBar2);
                com.dorbedex.plus.network.NetworkResult networkResult = this.result;
                // Device logout follows only when data is non-null and getSuccess returns true;
                // otherwise the bar is simply hidden and nothing else happens.
                if (networkResult != null) {
                    Object obj = networkResult.data;
                    if (((com.dorbedex.plus.domain.dto.logout.LogoutResponse) obj) != null && ((com.dorbedex.plus.domain.dto.logout.LogoutResponse) obj).getSuccess()) {
                        AccountFragment accountFragment = this.owner;
                        // Code 3 selects the AccountDialogHandler branch that expires the token
                        // before opening the login screen.
                        accountFragment.getLoginViewModel().logoutDevice(new AccountDialogHandler(accountFragment, 3));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // No progress bar is hidden because this request's loading callback is a no-op
                // action. The message is read from data as a DeleteAccountResponse, and null data
                // gives a null message.
                com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse deleteAccountResponse = (com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse) this.result.data;
                ViewUtils.showMessage(this.owner, deleteAccountResponse != null ? deleteAccountResponse.getMessage() : null);
                return Unit.INSTANCE;
            case 3:
                com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse deleteAccountResponse2 = (com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse) this.result.data;
                ViewUtils.showMessage(this.owner, deleteAccountResponse2 != null ? deleteAccountResponse2.getMessage() : null);
                AccountFragment accountFragment2 = this.owner;
                // Code 4 opens the login screen without calling tokenExpire.
                accountFragment2.getLoginViewModel().logoutDevice(new AccountDialogHandler(accountFragment2, 4));
                return Unit.INSTANCE;
            case 4:
                ReplayHistoryBinding accountBinding4 = this.owner.binding;
                if (accountBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar3 = (ProgressBar) accountBinding4.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                ViewUtils.hide(progressBar3);
                // Message is read from data as an AccountDeleteResponse; with null data,
                // showMessage receives null.
                com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse accountDeleteResponse = (com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse) this.result.data;
                ViewUtils.showMessage(this.owner, accountDeleteResponse != null ? accountDeleteResponse.getMessage() : null);
                return Unit.INSTANCE;
            default:
                ReplayHistoryBinding accountBinding5 = this.owner.binding;
                if (accountBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar4 = (ProgressBar) accountBinding5.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar4, "progressBar");
                ViewUtils.hide(progressBar4);
                com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse accountDeleteResponse2 = (com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse) this.result.data;
                ViewUtils.showMessage(this.owner, accountDeleteResponse2 != null ? accountDeleteResponse2.getMessage() : null);
                AccountFragment accountFragment3 = this.owner;
                // Code 6 has no case of its own in AccountDialogHandler, so that class's default
                // login redirect runs.
                accountFragment3.getLoginViewModel().logoutDevice(new AccountDialogHandler(accountFragment3, 6));
                return Unit.INSTANCE;
        }
    }
}
