/*
 * Groups peripheral values; the Any? fields need a runtime type check.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Peripherial(
    val AC: Any?,
    val ACC: Any?,
    val Door: Any?,
    val Fuel: Any?,
    val OverSpeedLimit: Int?,
    val Parking: Parking?,
    val Temp: Any?
)
