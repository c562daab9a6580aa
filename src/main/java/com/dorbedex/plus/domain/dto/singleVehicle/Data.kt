/*
 * Holds a list of Live readings plus an optional nested Data of this same type.
 */
package com.dorbedex.plus.domain.dto.singleVehicle

data class Data(
    val live: List<Live>,
    val vehicle: Data?
)
