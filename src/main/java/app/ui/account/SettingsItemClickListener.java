/*
 * Dispatches view clicks for AccountFragment by the action code fixed at construction. Most codes
 * start an app activity from the fragment's context. Code 0 asks the view model to log out, and
 * code 4 opens an external web page through an ACTION_VIEW intent. Code 6 shows a confirmation
 * dialog whose confirm button leads to AccountDialogHandler code 1, the password prompt that
 * precedes account deletion.
 */
package app.ui.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.activity.ChangePasswordActivity;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.activity.LanguageActivity;
import com.dorbedex.plus.ui.activity.NotificationActivity;
import com.dorbedex.plus.ui.activity.SupportActivity;

import bindings.DialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.di.DismissActionListener;
import app.di.DismissClickListener;

public final class SettingsItemClickListener implements View.OnClickListener {

    public final AccountFragment owner;
    /**
     * Codes 0 to 7 have cases; any other value opens the language activity.
     */
    public final int action;

    public SettingsItemClickListener(AccountFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AccountFragment owner = this.owner;
                // checkNotNullParameter fails at once if owner is null, before any other use.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getLoginViewModel().logout();
                break;
            case 1:
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), NotificationActivity.class));
                break;
            case 2:
                Fragment fragment2 = this.owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.startActivity(new Intent(fragment2.requireContext(), SupportActivity.class));
                break;
            case 3:
                Fragment fragment3 = this.owner;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.startActivity(new Intent(fragment3.requireContext(), AddDeviceActivity.class));
                break;
            case 4:
                Fragment fragment4 = this.owner;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Implicit intent: an installed app that handles ACTION_VIEW for the URI opens it,
                // and startActivity throws ActivityNotFoundException when no app does.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://app.example/about.php"));
                fragment4.startActivity(intent);
                break;
            case 5:
                Fragment fragment5 = this.owner;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.startActivity(new Intent(fragment5.requireContext(), DeviceExpiryActivity.class));
                break;
            case 6:
                AccountFragment fragment6 = this.owner;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                Context requireContext = fragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The title reuses the same string resource as the password dialog's title in
                // AccountDialogHandler, while the message resource differs.
                String string = fragment6.getString(2131951736);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = fragment6.getString(2131951674);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Built now but run only when the confirm button's DismissActionListener invokes
                // it.
                AccountDialogHandler deleteAction = new AccountDialogHandler(fragment6, 1);
                DialogBinding dialogBinding = DialogBinding.inflateConfirmDialog(LayoutInflater.from(requireContext));
                // Uses the platform android.app.AlertDialog, unlike the AppCompat builder used for
                // the password dialog.
                AlertDialog dialog = new AlertDialog.Builder(requireContext).setView((ConstraintLayout) dialogBinding.root).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ((TextView) dialogBinding.titleText).setText(string);
                ((TextView) dialogBinding.messageText).setText(string2);
                ((Button) dialogBinding.primaryButton).setOnClickListener(new DismissActionListener(deleteAction, dialog));
                ((Button) dialogBinding.secondaryView).setOnClickListener(new DismissClickListener(dialog, 5));
                ((ImageView) dialogBinding.closeButton).setOnClickListener(new DismissClickListener(dialog, 6));
                // All three listeners hold this same dialog instance: the confirm listener
                // together with the delete step, and the secondary and close views with codes 5
                // and 6.
                dialog.show();
                break;
            case 7:
                Fragment fragment7 = this.owner;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                fragment7.startActivity(new Intent(fragment7.requireContext(), ChangePasswordActivity.class));
                break;
            default:
                Fragment fragment8 = this.owner;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                fragment8.startActivity(new Intent(fragment8.requireContext(), LanguageActivity.class));
                break;
        }
    }
}
