/*
 * Click handler bound to a VehicleDashboardFragment and one dashboard response, mapping its index
 * to a vehicle status filter: 0 is TOTAL, 1 is IDLE, 2 is NO_DATA, 3 is STOP and any other value
 * is RUNNING. Each click stores the filter in the fragment's selectedFilter and then has the
 * fragment rebuild its list from the captured response.
 */
package app.ui.account;

import android.view.View;

import app.di.VehicleStatusFilter;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse;

public final class StatusFilterClickListener implements View.OnClickListener {

    public final int filterIndex;
    public final VehicleDashboardFragment owner;
    /**
     * Captured when the listener is built, so a click always filters that response; a newer
     * response needs new listeners before it can be shown.
     */
    public final MultiVehicleDashboardResponse dashboardResponse;

    public StatusFilterClickListener(
            VehicleDashboardFragment owner,
            MultiVehicleDashboardResponse multiVehicleDashboardResponse,
            int filterIndex
    ) {
        this.filterIndex = filterIndex;
        this.owner = owner;
        this.dashboardResponse = multiVehicleDashboardResponse;
    }

    @Override
    public final void onClick(View view) {
        switch (this.filterIndex) {
            case 0: {
                VehicleDashboardFragment owner2 = this.owner;
                MultiVehicleDashboardResponse data2 = this.dashboardResponse;
                // The null checks on the captured fields throw before the filter changes, leaving
                // selectedFilter untouched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data2, "$data");
                // selectedFilter is set before submitFilteredList so the fragment's stored choice
                // matches the list being shown; submitFilteredList also receives it as an
                // argument.
                owner2.selectedFilter = VehicleStatusFilter.TOTAL;
                owner2.submitFilteredList(owner2.selectedFilter, data2);
                return;
            }
            case 1: {
                VehicleDashboardFragment owner3 = this.owner;
                MultiVehicleDashboardResponse data3 = this.dashboardResponse;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data3, "$data");
                owner3.selectedFilter = VehicleStatusFilter.IDLE;
                owner3.submitFilteredList(owner3.selectedFilter, data3);
                return;
            }
            case 2: {
                VehicleDashboardFragment owner4 = this.owner;
                MultiVehicleDashboardResponse data4 = this.dashboardResponse;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data4, "$data");
                owner4.selectedFilter = VehicleStatusFilter.NO_DATA;
                owner4.submitFilteredList(owner4.selectedFilter, data4);
                return;
            }
            case 3: {
                VehicleDashboardFragment owner5 = this.owner;
                MultiVehicleDashboardResponse data5 = this.dashboardResponse;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner5, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data5, "$data");
                owner5.selectedFilter = VehicleStatusFilter.STOP;
                owner5.submitFilteredList(owner5.selectedFilter, data5);
                return;
            }
            default: {
                VehicleDashboardFragment owner6 = this.owner;
                MultiVehicleDashboardResponse data6 = this.dashboardResponse;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner6, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data6, "$data");
                // An index of 4 or -1 lands here, for example: selectedFilter becomes RUNNING and
                // the captured response is filtered by it.
                owner6.selectedFilter = VehicleStatusFilter.RUNNING;
                owner6.submitFilteredList(owner6.selectedFilter, data6);
                return;
            }
        }
    }
}
