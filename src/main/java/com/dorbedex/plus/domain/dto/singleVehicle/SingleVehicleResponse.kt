/*
 * Pairs a multiVehicleDashboard Data payload, not the local Data, with status code and success
 * flag.
 */
package com.dorbedex.plus.domain.dto.singleVehicle

data class SingleVehicleResponse(
    val data: com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data,
    val status_code: Int,
    val success: Boolean
)
