/*
 * One path point: DeviceID, TimeStamp, and latitude and longitude held as strings.
 */
package com.dorbedex.plus.domain.dto.geoline.customTripPath

data class Data(
    val DeviceID: Int,
    val TimeStamp: String,
    val latitude: String,
    val longitude: String
)
