/*
 * Click listener for the support screen that opens the activity's number picker over a list of
 * phone numbers. It also hands the picker the action to run on the chosen number. The branch
 * selects the ContactActionHandler branch: 0 chat link, 1 call, 2 SMS, and any other value 3,
 * which also calls.
 */
package app.ui.handlers;

import android.view.View;

import com.dorbedex.plus.ui.activity.SupportActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final int branch;

    public final SupportActivity activity;

    public final List phoneNumbers;

    public PhoneCallClickListener(SupportActivity supportActivity, ArrayList arrayList, int i) {
        this.branch = i;
        this.activity = supportActivity;
        this.phoneNumbers = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List arrayList = this.phoneNumbers;
        SupportActivity supportActivity = this.activity;
        // Example: branch 2 builds ContactActionHandler(activity, 2), so the handler given to the
        // picker is the SMS one.
        switch (this.branch) {
            case 0:
                int i = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$phoneNumber");
                supportActivity.showNumberPicker(new ContactActionHandler(supportActivity, 0), arrayList);
                return;
            case 1:
                int i2 = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$phoneNumber");
                supportActivity.showNumberPicker(new ContactActionHandler(supportActivity, 1), arrayList);
                return;
            case 2:
                int i3 = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$phoneNumber");
                supportActivity.showNumberPicker(new ContactActionHandler(supportActivity, 2), arrayList);
                return;
            // Any branch beyond 2, and any negative one, uses handler branch 3.
            default:
                int i4 = SupportActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$phoneNumber");
                supportActivity.showNumberPicker(new ContactActionHandler(supportActivity, 3), arrayList);
                return;
        }
    }
}
