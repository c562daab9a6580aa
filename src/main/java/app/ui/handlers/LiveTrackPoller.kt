/*
 * Restarts a countdown TickTimer that lasts animationDuration and ticks each second. If
 * vehicleData is set on entry, it then asks for that vehicle's position on every pass, until the
 * coroutine is cancelled.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.LiveTrackActivity
import kotlinx.coroutines.delay

// Restarts the countdown timer, then requests the vehicle position once per interval.
suspend fun liveTrackPoller(activity: LiveTrackActivity) {
    // The previous timer is cancelled first, so a relaunch never leaves two timers running.
    activity.locationCallback?.cancel()
    activity.locationCallback =
        TickTimer(activity.animationDuration.value.toLong() , 1000L)
    activity.locationCallback!!.start()
    activity.vehicleData?.let {
        while (true) {
            // vehicleData is read again on every pass. A null IMEI skips the request but still
            // waits.
            activity.vehicleData?.device_imei?.let {
                activity.viewModel.getSingleVehicle(
                    it.toLong()
                )
            }
            delay(activity.animationDuration.value.toLong())
        }

    }
}
