/*
 * Routes clicks from SettingsMenuFragment's option buttons to that fragment's callbacks and passes
 * on the clicked view. index maps 0 to onOption1Click, 1 to onOption2Click, 2 to onOption4Click, 3
 * to onOption3Click, 4 to onOption5Click, and 5 or any other value to onOption6Click.
 */
package app.ui.account;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {

    public final int index;
    public final SettingsMenuFragment host;

    public OptionClickListener(SettingsMenuFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {

            case 0:
                SettingsMenuFragment f0 = this.host;

                // Every branch fails with an exception on a null host or a null view before its
                // callback runs.
                Intrinsics.checkNotNullParameter(f0, "this$0");
                Intrinsics.checkNotNull(v);
                f0.onOption1Click.invoke(v);
                return;

            case 1:
                SettingsMenuFragment f1 = this.host;

                Intrinsics.checkNotNullParameter(f1, "this$0");
                Intrinsics.checkNotNull(v);
                f1.onOption2Click.invoke(v);
                return;

            case 2:
                SettingsMenuFragment f2 = this.host;

                Intrinsics.checkNotNullParameter(f2, "this$0");
                Intrinsics.checkNotNull(v);
                f2.onOption4Click.invoke(v);
                return;

            case 3:
                SettingsMenuFragment f3 = this.host;

                Intrinsics.checkNotNullParameter(f3, "this$0");
                Intrinsics.checkNotNull(v);
                f3.onOption3Click.invoke(v);
                return;

            case 4:
                SettingsMenuFragment f4 = this.host;

                Intrinsics.checkNotNullParameter(f4, "this$0");
                Intrinsics.checkNotNull(v);
                f4.onOption5Click.invoke(v);
                return;

            // Every value not listed above ends here, not only 5.
            default:
                SettingsMenuFragment f5 = this.host;

                Intrinsics.checkNotNullParameter(f5, "this$0");
                Intrinsics.checkNotNull(v);
                f5.onOption6Click.invoke(v);
        }
    }
}
