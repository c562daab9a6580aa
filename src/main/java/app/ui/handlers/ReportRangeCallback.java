/*
 * Takes a Boolean answer. On true, it requests the report for the activity's current startDate and
 * endDate through ReportDateRangeHandler kind 0. On false, it triggers ReportClickListener kind 5
 * with a null view.
 */
package app.ui.handlers;

import com.dorbedex.plus.ui.activity.ReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to the report screen's range confirmation: a confirmed range is requested as it is
 * stored (ReportDateRangeHandler kind 0); otherwise the range dialog opens to pick another.
 */
public final class ReportRangeCallback extends Lambda implements Function1 {
    public final ReportActivity activity;
    public final int kind;

    public ReportRangeCallback(ReportActivity reportActivity, int i) {
        super(1);
        this.activity = reportActivity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ReportActivity reportActivity = this.activity;
        // obj must be a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        if (((Boolean) obj).booleanValue()) {
            new ReportDateRangeHandler(reportActivity, 0).invoke(reportActivity.startDate, reportActivity.endDate);
        } else {
            new ReportClickListener(reportActivity, 5).onClick(null);
        }
        return Unit.INSTANCE;
    }
}
