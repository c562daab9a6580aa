package com.dorbedex.plus.domain.dto.dashboard

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorbedex.plus.R
import com.google.android.gms.maps.model.LatLng
import com.dorbedex.plus.domain.dto.livetrack.Peripherial
import util.VehicleTypes

/**
 * Data class representing detailed information about a device.
 *
 * @property ActivationDate The date when the device was activated.
 * @property Battery Battery information of the device.
 * @property Device Device information.
 * @property EngineDuration Duration for which the engine has been running.
 * @property EngineStatus Current status of the engine.
 * @property Eventdata Event data associated with the device.
 * @property NextRechargeDue Next recharge due date.
 * @property Peripherial Peripheral information.
 * @property PointValidity Point validity information.
 * @property ResultCode Result code of the device operation.
 * @property ResultMessage List of result messages.
 * @property Status Current status of the device.
 * @property StatusDuration Duration of the device status.
 * @property SubStatus Sub-status information.
 */
data class DeviceDetail(
	val ActivationDate: Any?,
	val Battery: Battery?,
	val Device: Device?,
	val EngineDuration: Any?,
	val EngineStatus: String?,
	val Eventdata: Eventdata?,
	val NextRechargeDue: Any?,
	val Peripherial: Peripherial?,
	val PointValidity: PointValidity?,
	val ResultCode: Int?,
	val ResultMessage: List<String>?,
	val Status: Int?,
	val StatusDuration: String?,
	val SubStatus: Int?
) {
	/**
	 * Gets the title of the vehicle from the device information.
	 *
	 * @param context The context (not used for building the title).
	 * @return The vehicle number followed by the vehicle type title.
	 */
	fun getVTitle(context: Context): String {
		// A missing Device or vehicleType falls back to type 1, so a title is always built.
		val vehicleType = Device?.VehicleType ?: 1
		val vehicleTypeDesc = VehicleTypes.of(vehicleType)
		val device = Device
		// Kotlin parses this as (vehicleNo + " | " + title) ?: "N/A", and that string is never
		// null, so "N/A" is never returned; a null Device gives "null | <title>".
		return device?.VehicleNo + " | " + vehicleTypeDesc.title ?: "N/A"
	}

	/**
	 * Extracts and formats the status duration information.
	 *
	 * @return Formatted status duration, the raw status duration if it has an unexpected shape,
	 * or an empty string if not available.
	 */
	fun getVehicleDashBoardStatus(): String {
		val statusDuration = StatusDuration ?: return ""
		// Expects three whitespace-separated tokens, the first being the status label; any other
		// count returns the text unchanged.
		val parts = statusDuration.split("\\s+".toRegex()).toTypedArray()
		if (parts.size == 3) {
			val buffer = StringBuffer()
			// Third part holds day, hour, minute and second separated by '.' or ':'
			val time = parts[2].split("[.:]+".toRegex()).toTypedArray()
			// Only a four-field day.hr:min:sec value is reformatted; for example "Stopped since
			// 0.02:15:40" gives "Stopped\n (2 Hr, 15 Min)".
			if (time.size == 4) {
				// toInt throws NumberFormatException if a time field is not all digits, for
				// example an empty piece left by leading punctuation.
				val day = time[0].toInt()
				val hr = time[1].toInt()
				val min = time[2].toInt()
				val sec = time[3].toInt()
				// Only the first and third tokens are used; the second token is dropped.
				return buffer.append(parts[0] + "\n (").append(
					if (day != 0) {
						// Larger units win: with days present, seconds are omitted, and with hours
						// present, seconds are omitted too.
						String.format("%1\$d Day, %2\$d Hr, %3\$d Min", day, hr, min)
					} else if (hr != 0) {
						String.format("%1\$d Hr, %2\$d Min", hr, min)
					} else {
						String.format("%1\$d Min, %2\$d Sec", min, sec)
					}
				).append(")").toString()
			}
			return statusDuration
		}
		return statusDuration
	}

	/**
	 * Returns the device location as a LatLng object.
	 *
	 * @return Device location.
	 */
	fun getLocation() = LatLng(
		Eventdata?.Latitude.toString().toDoubleOrNull() ?: 0.0,
		Eventdata?.Longitude.toString().toDoubleOrNull() ?: 0.0
	)

	/**
	 * Gets the background of the device status.
	 *
	 * @return Drawable resource ID for the device status.
	 */
	fun getStatusBackgroundColor() = if (Status == 0) {
		// Status 0 is checked first, so SubStatus is ignored whenever Status is 0.
		R.drawable.background_text_gray
	} else if (Status == 1 && SubStatus == 3) {
		R.drawable.background_text_green
	} else if (Status == 1 && SubStatus == 2) {
		// SubStatus 2 shares the default drawable with every unmatched case.
		R.drawable.background_text_default
	} else if (Status == 1 && SubStatus == 1) {
		R.drawable.background_text_red
	} else {
		R.drawable.background_text_default
	}

	/**
	 * Gets the color of the status description.
	 *
	 * @return Color resource ID for the status description.
	 */
	fun getStatusDescriptionColor() = if (Status == 0) {

		// These branches mirror getStatusBackgroundColor and must stay in step with it.
		R.color.gray
	} else if (Status == 1 && SubStatus == 3) {

		R.color.green
	} else if (Status == 1 && SubStatus == 2) {

		R.color.status_default
	} else if (Status == 1 && SubStatus == 1) {

		R.color.red
	} else {

		// The fallback color differs from the SubStatus 2 color, unlike the drawable fallback.
		R.color.description_default
	}

	/**
	 * Updates the last update TextView with the status and appropriate styling.
	 *
	 * @param textView The TextView to display the last update.
	 * @param context The context used to get resources.
	 */
	fun lastUpdate(textView: TextView, context: Context) {
		// Every state except Status 0 shows Running text; only color and background differ.
		if (Status == 1 && SubStatus == 1) {
			textView.text = context.getString(R.string.Running)
			textView.setTextColor(ContextCompat.getColor(context, R.color.red))
			textView.setBackgroundResource(R.drawable.background_text_red)
		} else if (Status == 0) {
			textView.setTextColor(ContextCompat.getColor(context, R.color.gray))
			textView.setBackgroundResource(R.drawable.background_text_gray)
			textView.text = context.getString(R.string.Stopped)
		} else if (Status == 1 && SubStatus == 3) {
			textView.setTextColor(ContextCompat.getColor(context, R.color.green))
			textView.setBackgroundResource(R.drawable.background_text_green)
			textView.text = context.getString(R.string.Running)
		} else if (Status == 1 && SubStatus == 2) {
			textView.setTextColor(ContextCompat.getColor(context, R.color.status_default))
			textView.setBackgroundResource(R.drawable.background_text_default)
			textView.text = context.getString(R.string.Running)
		} else {
			textView.setTextColor(ContextCompat.getColor(context, R.color.status_default))
			textView.setBackgroundResource(R.drawable.background_text_default)
			textView.text = context.getString(R.string.Running)
		}
	}
}
