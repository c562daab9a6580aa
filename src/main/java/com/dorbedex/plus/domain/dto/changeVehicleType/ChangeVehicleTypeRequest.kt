/*
 * Holds one vehicle type identifier, kept as a string.
 */
package com.dorbedex.plus.domain.dto.changeVehicleType

data class ChangeVehicleTypeRequest(
    val vehicle_type_id: String,
)
