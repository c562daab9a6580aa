/*
 * Requests the dashboard again and again, waiting refreshInterval between requests, until the
 * coroutine is cancelled.
 */
package app.ui.account

import kotlinx.coroutines.delay

suspend fun VehicleDashboardFragment.pollDashboard() {
    while (true) {
        mainViewModel.getMultiVehicleDashboard()
        delay(refreshInterval)
    }
}
