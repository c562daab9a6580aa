/*
 * Fetches the multi-vehicle dashboard, then waits refreshInterval, repeating until the coroutine
 * is cancelled.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.MonitorActivity
import kotlinx.coroutines.delay

suspend fun monitorPollCoroutine(activity: MonitorActivity) {
    while (true) {
        activity.viewModel.getMultiVehicleDashboard()
        delay(activity.refreshInterval)
    }
}
