/*
 * Immutable data class record of one event; Kotlin generates equality, copy and toString, and the
 * class holds no other logic.
 */
package com.dorbedex.plus.domain.dto.dashboard

/**
 * All 25 fields are Any?, so readers must type-check each value, null included.
 */
data class Eventdata(
    val DI1: Any?,
    val DI2: Any?,
    val DI3: Any?,
    val DI4: Any?,
    val DI5: Any?,
    val DI6: Any?,
    val DO1: Any?,
    val DO2: Any?,
    val DO3: Any?,
    val DayDistance: Any?,
    val EPC: Any?,
    val EPV: Any?,
    val GpsStatus: Any?,
    val Heading: Any?,
    val IPV: Any?,
    val Latitude: Any?,
    val Longitude: Any?,
    val ServerSocket: Any?,
    val SoftOdometer: Any?,
    val Speed: Any?,
    val Temp1: Any?,
    val Temp2: Any?,
    val Temp3: Any?,
    val Temp4: Any?,
    val Timestamp: Any?
)
