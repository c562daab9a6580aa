/*
 * Carries a string payload with status code, success flag and message.
 */
package com.dorbedex.plus.domain.dto.changeVehicleType

data class ChangeVehicleTypeResponse(
    val data: String,
    val status_code: Int,
    val success: Boolean,
    val message: String
)
