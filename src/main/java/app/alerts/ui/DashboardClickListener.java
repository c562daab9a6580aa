/*
 * Handles clicks for VehicleListAdapter rows in two modes. Type 0 passes the captured Data record
 * to the owner's onActionClick function, and any other type passes it to onItemClick. Because the
 * record is fixed at construction, each listener reports the row it was made for.
 */
package app.alerts.ui;

import android.view.View;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;
    public final VehicleListAdapter owner;
    public final Data data;

    public DashboardClickListener(VehicleListAdapter vehicleListAdapter, Data data, int i9) {
        this.type = i9;
        this.owner = vehicleListAdapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.onActionClick.invoke(this.data);
                return;
            default:
                this.owner.onItemClick.invoke(this.data);
                return;
        }
    }
}
