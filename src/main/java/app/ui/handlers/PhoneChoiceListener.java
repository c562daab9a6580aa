/*
 * Dialog click listener that looks up the tapped position in the phone number list and passes that
 * entry to the stored action.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dorbedex.plus.ui.activity.SupportActivity;

import java.util.List;

public final class PhoneChoiceListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 action;

    public final List phoneNumbers;

    public PhoneChoiceListener(kotlin.jvm.functions.Function1 function1, List list) {
        this.action = function1;
        this.phoneNumbers = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SupportActivity.DEFAULT_VALUE;
        kotlin.jvm.functions.Function1 action = this.action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
        List list = this.phoneNumbers;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$phoneNumber");
        // The dialog position indexes the list directly: tapping the second entry gives i = 1 and
        // list.get(1), and a position outside the list throws IndexOutOfBoundsException.
        action.invoke(list.get(i));
    }
}
