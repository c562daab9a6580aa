/*
 * Handles clicks for a DashboardMenuSheet; each listener instance has a fixed index that chooses
 * its action. Indexes 0 and 2 show an information dialog built from two of the sheet's string
 * resources, with a UnitLambda callback that ignores its argument. Index 1 passes the clicked view
 * to the sheet's onAction. Indexes 3, 4 and any other value store 0, 1 or 2 in selectedId and then
 * hand the same number to onSelect.
 */
package app.ui.account;

import android.content.Context;
import android.view.View;

import app.support.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; negative values and values above 4 all fall to the default
     * branch.
     */
    public final int index;
    public final DashboardMenuSheet owner;

    public MenuClickListener(DashboardMenuSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {

            case 0:
                androidx.fragment.app.Fragment f0 = this.owner;

                // Every branch first checks that owner is not null and fails with an exception if
                // it is.
                Intrinsics.checkNotNullParameter(f0, "this$0");

                String message = f0.getString(2131951836);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                String title = f0.getString(2131951837);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                // requireContext() throws IllegalStateException if the sheet is no longer attached
                // when the click arrives.
                Context context = f0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                DialogUtils.show(context, message, title, UnitLambda.IGNORE);
                return;

            case 1:
                DashboardMenuSheet d1 = this.owner;

                Intrinsics.checkNotNullParameter(d1, "this$0");
                // A null view fails here, before onAction runs.
                Intrinsics.checkNotNull(view);
                d1.onAction.invoke(view);
                return;

            case 2:
                androidx.fragment.app.Fragment f2 = this.owner;

                Intrinsics.checkNotNullParameter(f2, "this$0");

                String message2 = f2.getString(2131951668);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");

                String title2 = f2.getString(2131951669);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");

                Context context2 = f2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");

                DialogUtils.show(context2, message2, title2, UnitLambda.IGNORE_INDEXED);
                return;

            case 3:
                DashboardMenuSheet d3 = this.owner;

                Intrinsics.checkNotNullParameter(d3, "this$0");

                Integer sel0 = 0;
                // selectedId is updated before onSelect is called with the same value; branches 4
                // and default follow the same order.
                d3.selectedId.setValue(sel0);
                d3.onSelect.invoke(sel0);
                return;

            case 4:
                DashboardMenuSheet d4 = this.owner;

                Intrinsics.checkNotNullParameter(d4, "this$0");

                Integer sel1 = 1;
                d4.selectedId.setValue(sel1);
                d4.onSelect.invoke(sel1);
                return;

            // Index 5, and any value not matched above, selects 2.
            default:
                DashboardMenuSheet d5 = this.owner;

                Intrinsics.checkNotNullParameter(d5, "this$0");

                Integer selDefault = 2;
                d5.selectedId.setValue(selDefault);
                d5.onSelect.invoke(selDefault);
        }
    }
}
