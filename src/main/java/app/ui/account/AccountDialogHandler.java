/*
 * Runs one of several no-argument account actions against the owning AccountFragment, chosen by
 * the branch code given at construction. Branch 1 builds a password dialog. Its confirm listener
 * holds a branch-0 instance, which calls the view model's accountDelete. Branches 2 and 5 show the
 * fragment's progress bar while a request loads. Branch 3 expires the token and then, like branch
 * 4 and every other code, starts the login activity and finishes the current activity along with
 * those below it that share its affinity. Callers in the settings listener and the result handlers
 * pass these codes, so each case must keep the number those callers use.
 */
package app.ui.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ReplayHistoryBinding;
import bindings.DialogBinding;
import app.ui.dialog.DialogCloseListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.di.ConfirmActionListener;
import app.support.ViewUtils;

public final class AccountDialogHandler extends Lambda implements Function0 {
    /**
     * Selects the action in invoke. Codes 0 to 5 have their own cases, and any other value falls
     * to the default login redirect, such as the 6 passed after the AccountDeleteResponse success.
     */
    public final int branch;
    /**
     * Fragment that every branch reads for its view model, context, activity or view binding.
     */
    public final AccountFragment owner;

    public AccountDialogHandler(AccountFragment accountFragment, int branch) {
        super(0);
        this.branch = branch;
        this.owner = accountFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Runs only when the password dialog's confirm listener invokes the deleteAction
                // built in branch 1; the only work here is the view model call.
                this.owner.getLoginViewModel().accountDelete();
                return Unit.INSTANCE;
            case 1:
                // Asks for the password before the account is deleted.
                AccountFragment accountFragment = this.owner;
                Context requireContext = accountFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // String.valueOf turns a null stored password into the text "null", so the
                // listener always receives a non-null string.
                String password = String.valueOf(accountFragment.getLoginViewModel().getGetPassword());
                // Deferred delete step, handed to the confirm listener rather than run here.
                AccountDialogHandler deleteAction = new AccountDialogHandler(accountFragment, 0);
                DialogBinding dialogBinding = DialogBinding.inflateInputDialog(LayoutInflater.from(requireContext));
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext);
                builder.setView((RelativeLayout) dialogBinding.root);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                // getWindow may return null, hence the check; clearing the window background
                // leaves only the inflated layout visible.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                String string = requireContext.getString(2131951736);
                ((TextView) dialogBinding.titleText).setText(string);
                String string1 = requireContext.getString(2131952153);
                ((TextView) dialogBinding.messageText).setText(string1);
                String string2 = requireContext.getString(2131951775);
                ((EditText) dialogBinding.secondaryView).setHint(string2);
                // Hands the confirm step everything it uses: the binding, the stored password, the
                // delete action, the dialog and the context.
                ConfirmActionListener confirmListener = new ConfirmActionListener(dialogBinding, password, deleteAction, dialog, requireContext, 1);
                ((Button) dialogBinding.primaryButton).setOnClickListener(confirmListener);
                DialogCloseListener closeListener = new DialogCloseListener(dialog, 1);
                ((Button) dialogBinding.closeButton).setOnClickListener(closeListener);
                dialog.show();
                return Unit.INSTANCE;
            case 2:
                ReplayHistoryBinding accountBinding = this.owner.binding;
                if (accountBinding != null) {
                    ProgressBar progressBar = (ProgressBar) accountBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewUtils.show(progressBar);
                    return Unit.INSTANCE;
                }
                // A null binding means the fragment's lateinit view binding was never set.
                // throwUninitializedPropertyAccessException raises that error, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                AccountFragment accountFragment2 = this.owner;
                accountFragment2.getLoginViewModel().tokenExpire();
                android.content.Context context = accountFragment2.requireContext();
                // The view model is told first, then the login activity is requested, and
                // finishAffinity runs last so the new screen is already on its way when this
                // activity and those below it with the same affinity finish.
                accountFragment2.startActivity(new android.content.Intent(context, com.dorbedex.plus.ui.activity.LoginActivity.class));
                accountFragment2.requireActivity().finishAffinity();
                return Unit.INSTANCE;
            case 4:
                AccountFragment accountFragment3 = this.owner;
                android.content.Context context2 = accountFragment3.requireContext();
                // Same redirect as branch 3 without tokenExpire; passed as code 4 after the
                // DeleteAccountResponse success.
                accountFragment3.startActivity(new android.content.Intent(context2, com.dorbedex.plus.ui.activity.LoginActivity.class));
                accountFragment3.requireActivity().finishAffinity();
                return Unit.INSTANCE;
            case 5:
                // Same as branch 2; serves as the loading callback for the AccountDeleteResponse
                // request in NetworkResultHandler.
                ReplayHistoryBinding accountBinding2 = this.owner.binding;
                if (accountBinding2 != null) {
                    ProgressBar progressBar2 = (ProgressBar) accountBinding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    ViewUtils.show(progressBar2);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Default path, reached with code 6 from the AccountDeleteResponse success
                // handler.
                AccountFragment accountFragment4 = this.owner;
                android.content.Context context3 = accountFragment4.requireContext();
                accountFragment4.startActivity(new android.content.Intent(context3, com.dorbedex.plus.ui.activity.LoginActivity.class));
                accountFragment4.requireActivity().finishAffinity();
                return Unit.INSTANCE;
        }
    }
}
