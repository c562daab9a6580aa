/*
 * Takes a network result from a geofence create, delete or update call and passes it to
 * handleResult. Along with it go an error-dialog type, an action that toasts the error message and
 * an action that toasts success and closes the screen. The kind code picks the operation: 0 is
 * create, 1 is delete and anything else is update. The same code goes to both actions, so their
 * messages match the operation. As a Kotlin one-argument function, it returns Unit.
 */
package app.ui.handlers;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.GeofenceActivity;

public final class GeofenceResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Operation code fixed at construction. It is passed unchanged to NetworkErrorToastAction and
     * ZoneSavedFinishAction.
     */
    public final int kind;
    public final GeofenceActivity activity;

    public GeofenceResultHandler(GeofenceActivity geofenceActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = geofenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkResult networkResult = (NetworkResult) obj;
                // The argument is cast and then checked for null, so a null result throws here
                // instead of reaching handleResult.
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult);
                // ErrorDialogType.CREATE labels the failure. The success action with code 0 shows
                // the create message and finishes the activity.
                NetworkResultKt.handleResult(networkResult, this.activity, ErrorDialogType.CREATE, new NetworkErrorToastAction(this.activity, networkResult, 0), new ZoneSavedFinishAction(this.activity, 0));
                return kotlin.Unit.INSTANCE;
            case 1:
                NetworkResult networkResult2 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult2);
                NetworkResultKt.handleResult(networkResult2, this.activity, ErrorDialogType.DELETE, new NetworkErrorToastAction(this.activity, networkResult2, 1), new ZoneSavedFinishAction(this.activity, 1));
                return kotlin.Unit.INSTANCE;
            default:
                NetworkResult networkResult3 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult3);
                NetworkResultKt.handleResult(networkResult3, this.activity, ErrorDialogType.UPDATE, new NetworkErrorToastAction(this.activity, networkResult3, 2), new ZoneSavedFinishAction(this.activity, 2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
