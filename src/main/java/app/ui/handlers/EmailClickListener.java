/*
 * Click listener for the support screen that starts the email flow by calling the activity's
 * sendEmail.
 */
package app.ui.handlers;

import android.view.View;

import com.dorbedex.plus.ui.activity.SupportActivity;

public final class EmailClickListener implements View.OnClickListener {
    public final int branch;

    public final SupportActivity activity;

    public final String email;

    public EmailClickListener(SupportActivity supportActivity, int branchValue) {
        this.branch = branchValue;
        this.activity = supportActivity;
        // The address is fixed at construction and only checked for null on click; sendEmail
        // receives no argument.
        this.email = "info@support.example";
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String email = this.email;
        SupportActivity supportActivity = this.activity;
        // Both branches run the same checks and the same call, so the branch value does not change
        // what a click does.
        switch (this.branch) {
            case 0:
                int i2 = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "$email");
                supportActivity.sendEmail();
                return;
            default:
                int i3 = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "$email");
                supportActivity.sendEmail();
                return;
        }
    }
}
