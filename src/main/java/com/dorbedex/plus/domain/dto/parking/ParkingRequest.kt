/*
 * Carries nullable integers DeviceIdPk and RequestFor, both required constructor arguments.
 */
package com.dorbedex.plus.domain.dto.parking

data class ParkingRequest(
    val DeviceIdPk: Int?,
    val RequestFor: Int?
)
