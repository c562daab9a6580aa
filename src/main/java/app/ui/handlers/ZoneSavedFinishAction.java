/*
 * Success action for geofence create, delete and update. It shows a toast naming the operation and
 * then finishes the geofence screen. Kind 0 is create, 1 is delete and any other value is update,
 * matching the codes GeofenceResultHandler passes.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.app.Activity;

import com.dorbedex.plus.ui.activity.GeofenceActivity;

public final class ZoneSavedFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The screen that is both toasted on and closed.
     */
    public final GeofenceActivity activity;

    public ZoneSavedFinishAction(GeofenceActivity geofenceActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = geofenceActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                ViewUtils.showToast(activity, "Created Zone Successfully");
                // Finishing right after the toast returns the user to the screen that started this
                // one.
                activity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                Activity activity2 = this.activity;
                ViewUtils.showToast(activity2, "Delete Zone Successfully");
                activity2.finish();
                return kotlin.Unit.INSTANCE;
            default:
                Activity activity3 = this.activity;
                // Any code other than 0 or 1 shows the update message.
                ViewUtils.showToast(activity3, "Update Zone Successfully");
                activity3.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
