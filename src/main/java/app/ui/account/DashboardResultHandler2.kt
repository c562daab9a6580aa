/*
 * Turns a dashboard network result into updates on a VehicleDashboardFragment, acting as a
 * no-argument function whose behaviour is fixed by the branch given at construction. The loaded
 * branch hides the loader and re-runs the search watcher over the current search text. It then
 * rebinds the five status cards' click listeners to the new dashboard and writes each status count
 * into its text view. The other branches only show an error message.
 */
package app.ui.account

import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerResponse
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.network.NetworkResult
import app.di.VehicleStatusFilter
import app.support.ViewUtils
import handlers.SearchTextWatcher
import app.ui.account.StatusFilterClickListener as StatusCardClickListener

// branch 0: dashboard loaded, 1: show the result's error, other: show the odometer config message
class DashboardResultHandler2(
    private val fragment: VehicleDashboardFragment,
    private val result: NetworkResult<*>?,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                // The loader is hidden first, so it goes away even when result or its data is
                // null.
                ViewUtils.hide(fragment.binding.loader)

                // Data is cast with as MultiVehicleDashboardResponse?, so null data skips the
                // block while data of any other type throws ClassCastException; the same holds for
                // the two blocks below.
                if (result != null) {
                    (result.data as MultiVehicleDashboardResponse?)?.let { dashboard ->
                        val filter = fragment.selectedFilter
                        // The list follows the filter already selected, so a reload keeps the
                        // user's current filter and search text rather than going back to TOTAL.
                        SearchTextWatcher(1, fragment).afterTextChanged(fragment.binding.etSearch.text)
                    }
                }

                // Each listener captures this response, and setOnClickListener replaces the card's
                // previous listener, so a click always works on the most recently loaded
                // dashboard; the indices 0 to 4 follow the order all, idle, no data, stop,
                // running.
                if (result != null) {
                    (result.data as MultiVehicleDashboardResponse?)?.let { dashboard ->
                        fragment.binding.cardAll.setOnClickListener(
                            StatusCardClickListener(fragment, dashboard, 0)
                        )
                        fragment.binding.cardIdle.setOnClickListener(
                            StatusCardClickListener(fragment, dashboard, 1)
                        )
                        fragment.binding.cardNoData.setOnClickListener(
                            StatusCardClickListener(fragment, dashboard, 2)
                        )
                        fragment.binding.cardStop.setOnClickListener(
                            StatusCardClickListener(fragment, dashboard, 3)
                        )
                        fragment.binding.cardRunning.setOnClickListener(
                            StatusCardClickListener(fragment, dashboard, 4)
                        )
                    }
                }

                if (result != null) {
                    (result.data as MultiVehicleDashboardResponse?)?.let { dashboard ->
                        fragment.binding.tvIdle.text = dashboard.getTypedResponse(VehicleStatusFilter.IDLE).size.toString()
                        fragment.binding.tvRunning.text = dashboard.getTypedResponse(VehicleStatusFilter.RUNNING).size.toString()
                        fragment.binding.tvStop.text = dashboard.getTypedResponse(VehicleStatusFilter.STOP).size.toString()
                        fragment.binding.tvNoData.text = dashboard.getTypedResponse(VehicleStatusFilter.NO_DATA).size.toString()
                        // Only the total count passes true as the second argument to
                        // getTypedResponse; the four status counts use the default.
                        fragment.binding.tvAll.text = dashboard.getTypedResponse(VehicleStatusFilter.TOTAL, true).size.toString()
                    }
                }
            }
            // Branch 1 needs a non-null result because of the !!, while the else branch accepts a
            // null result or null data and then passes a null message.
            1 -> ViewUtils.showError(fragment, result!!.error?.message)
            else -> ViewUtils.showError(fragment, (result?.data as ConfigOdometerResponse?)?.message)
        }
    }
}
