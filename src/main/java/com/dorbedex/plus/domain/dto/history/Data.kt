/*
 * Holds one history result: its time range, positions, untyped stoppages and vehicle, all
 * nullable.
 */
package com.dorbedex.plus.domain.dto.history

data class Data(
    val FromTime: String?,
    val Position: List<Position>?,
    val Stoppages: Any?,
    val ToTime: String?,
    val Vehicle: Vehicle?
)
