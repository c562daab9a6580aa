/*
 * Runs one of several fixed UI reactions, chosen by kind, when invoked with no arguments. The
 * constructor stores kind and target, and invoke casts target to the activity type tied to that
 * kind. A caller must therefore pair each kind with the matching activity, or the cast throws
 * ClassCastException. Any kind other than 2, 4 and 5 does nothing and still returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;

import app.support.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's own kinds of the merged callback app/callbacks/LambdaDispatcher.kt (which stays out of
 * the build with the library internals it also holds): the "loading done" and error callbacks that
 * the screens hand to handleResult. Each kind casts target to one fixed type.
 */
public final class LambdaDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ViewUtils.hide((View) ((AddDeviceActivity) target).binding.loader);
                break;
            case 4: {
                // Kind 4 changes two views in one call: the list is shown and the zone layout is
                // hidden.
                GeofenceListActivity activity = (GeofenceListActivity) target;
                ViewUtils.show((View) activity.binding.rvList);
                ViewUtils.hide((View) activity.binding.zoneLayout);
                break;
            }
            case 5:
                ((ReportMapActivity) target).finish();
                break;
            default:
                // Kind 6 (the support screen's dealer result) has nothing to undo.
                break;
        }
        return Unit.INSTANCE;
    }
}
