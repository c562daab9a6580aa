/*
 * Each instance casts the incoming value to the type its kind expects, so a mismatched value
 * throws ClassCastException. Kind 0 requests stoppage points for a time range, and 1 swaps the
 * play icon. Kind 2 fills the readout for point index p, and 3 wires a LiveData index stream to
 * kind 2. Kind 4 and every higher kind each react to a NetworkResult.
 */
package app.ui.handlers

import app.support.DateFormatter
import app.di.DateFormat2
import app.timer.PlaybackState
import androidx.lifecycle.LiveData
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointRequest
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.network.handleResult
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import app.support.show
import app.support.hide
import android.widget.Toast

// Shared callback for the replay screen; kind selects which event is handled.
class ReplayHistoryCallback2(private val activity: ReplayHistoryActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val timeRange = value as String
                // When vehicleData is null, the IMEI sent is the text "null".
                activity.viewModel.getStoppagePoint(StoppagePointRequest(activity.vehicleData?.device_imei.toString(), timeRange, activity.endTime, activity.startTime))
            }
            1 -> {
                val btn = value as PlaybackState
                activity.binding.playIcon.setImageResource(btn.icon)
            }
            2 -> {
                val p = value as Int

                // Any exception here, such as p outside items, is ignored, and fields already set
                // keep their new values.
                try {
                    val encodedString =
                        activity.pathPoints[p]?.device_datetime?.let { DateFormatter.format(it, DateFormat2.FULL_DATE_TIME) }
                    activity.binding.timeText.text = encodedString
                    activity.viewModel.address(activity.items[p], activity.binding.tvAddress)
                    activity.binding.speedText.text = activity.pathPoints[p]?.speed.toString()
                } catch (
                    e: Exception
                ) {
                }


            }
            3 -> {
                val data = value as LiveData<Int>
                // Each index the LiveData emits goes to a fresh kind-2 handler. For example,
                // emitting 7 shows point 7's time, address and speed.
                data.observe(activity, ReplayHistoryCallback2(activity, 2))
            }
            4 -> {
                val result = value as NetworkResult<*>
                // For kind 4, loading hides the progress indicator and success shows a toast.
                // Errors and exceptions do nothing.
                result.handleResult(
                    activity,
                    loading = { activity.binding.replayProgressCircular.hide() },
                    error = {},
                    success ={ toast("Service not avail") },
                    exception = {}
                )
            }
            else -> {
                val result = value as NetworkResult<*>
                // For every kind above 4, each outcome except loading shows the replay button
                // again. Errors replace "List" with "Replay Points" in the message, and success
                // casts the payload to List<Data> to draw the polyline.
                result.handleResult(
                    activity,
                    loading = {  },
                    error = {
                        activity.binding.ivReplay.show()
                        toast(it.message.toString().replace("List","Replay Points"))

                    },
                    success = {
                        activity.binding.ivReplay.show()
                        activity.displayPolyline(it as List<Data>)
                    },
                    exception = {    activity.binding.ivReplay.show()
                        toast("Service not avail")
                    }
                )
            }
        }


    }

    /**
     * Shows a short toast on the replay activity.
     */
    private fun toast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
