/*
 * Puts the view model's sync report for the record's location into the monitor location view.
 */
package app.ui.handlers

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.ui.activity.MonitorActivity

suspend fun monitorLocationCoroutine(activity: MonitorActivity, data: Data) {
    activity.binding.locationView.text = activity.viewModel.getLocationSyncReport(data.location)
}
