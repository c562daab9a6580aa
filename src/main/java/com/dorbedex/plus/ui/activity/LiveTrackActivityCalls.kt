/*
 * Extension members that give LiveTrackActivity the names it calls. Each one delegates to an
 * existing member: the icon goes to iconFor, the colour to colorRes, and the two vehicle requests
 * to the view model's own calls.
 */
package com.dorbedex.plus.ui.activity

import app.support.VehicleIcons
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.utils.Status
import enums.IconColor
import parking.SafeParkingRequest

// The members LiveTrackActivity calls, in the form it calls them.

/** The live-track marker icon for a vehicle_current_status: the same icon the dashboard shows. */
fun VehicleIcons.getLiveTrackVehicleIcon(status: Int): Int = iconFor(status)

/** The colour resource of an icon state. */
val IconColor.colorId: Int
    get() = colorRes

/** Where a request stands; Empty (nothing requested yet) has no status. */
val NetworkResult<*>.status: Status?
    get() = when (this) {
        is NetworkResult.Success -> Status.SUCCESS
        is NetworkResult.Error -> Status.ERROR
        is NetworkResult.Loading -> Status.LOADING
        else -> null
    }

/** Sends the speed limit typed in the speed limit dialog for a device. */
fun MainViewModel.updateSpeedLimitValues(deviceImei: String, speed: Any?) {
    // Any value, number or text, is sent as its toString form.
    updateSpeedLimit(deviceImei, UpdateSpeedRequest(speed.toString()))
}

/** Switches safe parking of a device: on when the last fetched vehicle has it off, else off. */
fun MainViewModel.safeParking(id: Long) {
    // Reads the cached last vehicle response instead of fetching. A value of 1 sends 0, while 0,
    // any other value, or no cached vehicle sends 1.
    val current = singleVehicleResponse.value?.data?.data?.safe_parking
    safeParking(id.toString(), SafeParkingRequest(if (current == 1) 0 else 1))
}
