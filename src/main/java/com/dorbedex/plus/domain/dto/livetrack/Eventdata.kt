/*
 * Holds one tracking event's readings, coordinates, speed and timestamp as an immutable data
 * class; every property is nullable, and Timestamp stays an unparsed string.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Eventdata(
    val DO1: Int?,
    val DO2: Int?,
    val DO3: Int?,
    val DayDistance: Double?,
    val EPC: Int?,
    val EPV: Double?,
    val GpsStatus: Int?,
    val Heading: Any?,
    val IPV: Double?,
    val Latitude: Double?,
    val Longitude: Double?,
    val ServerSocket: String?,
    val SoftOdometer: Double?,
    val Speed: Int?,
    val Temp1: Int?,
    val Temp2: Int?,
    val Temp3: Int?,
    val Temp4: Int?,
    val Timestamp: String?
)
