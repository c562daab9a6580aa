/*
 * Handles clicks on the device info screen, and the index fixed at construction chooses the
 * action: 0 closes the activity and any other value opens the device icon screen.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.content.Intent;
import android.view.View;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;
import com.dorbedex.plus.ui.activity.DeviceInfoActivity;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final int index;
    public final DeviceInfoActivity activity;

    public DeviceInfoClickListener(DeviceInfoActivity deviceInfoActivity, int index) {
        this.index = index;
        this.activity = deviceInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        DeviceInfoActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent(activity, DeviceIconActivity.class);
                Data vehicle = activity.vehicle;
                // The vehicle is passed as the "data" extra in serialized form, and with no
                // vehicle loaded the extra is put as null.
                intent.putExtra("data", vehicle != null ? ViewUtils.serialize(vehicle) : null);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
