/*
 * Click listener for the geofence list screen. A kind code given at construction picks the action:
 * kind 0 closes the list screen, and every other kind opens GeofenceActivity with the edit extra
 * set to false. The listener holds the activity for as long as the listener lives.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;

public final class GeofenceListClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is singled out, so 1, negatives and any other value
     * all take the open-editor path.
     */
    public final int kind;
    public final GeofenceListActivity activity;

    public GeofenceListClickListener(GeofenceListActivity geofenceListActivity, int i) {
        this.kind = i;
        this.activity = geofenceListActivity;
    }

    @Override
    public final void onClick(View view) {
        GeofenceListActivity geofenceListActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = GeofenceListActivity.INITIAL_STATE;
                // Kotlin null check on the captured activity. It throws before finish could be
                // called on a null reference.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceListActivity, "this$0");
                geofenceListActivity.finish();
                return;
            case 1:
                int i2 = GeofenceListActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceListActivity, "this$0");
                // The intent is built from the list activity itself, so the editor opens above it
                // in the same task and the list stays on the back stack.
                Intent intent = new Intent(geofenceListActivity, GeofenceActivity.class);
                // Sends edit=false to GeofenceActivity, the same extra and value that the default
                // branch sends.
                intent.putExtra("edit", false);
                geofenceListActivity.startActivity(intent);
                return;
            default:
                int i3 = GeofenceListActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceListActivity, "this$0");
                Intent intent2 = new Intent(geofenceListActivity, GeofenceActivity.class);
                intent2.putExtra("edit", false);
                geofenceListActivity.startActivity(intent2);
                return;
        }
    }
}
