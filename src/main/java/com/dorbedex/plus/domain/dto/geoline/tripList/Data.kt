/*
 * One trip row with start and end addresses, coordinates, dates, duration, distance, status, type
 * and vehicle number.
 */
package com.dorbedex.plus.domain.dto.geoline.tripList

data class Data(
    val DeviceID: String,
    val Durtion: String,
    val EndAddress: String,
    val EndLatitude: String,
    val EndLongitude: String,
    val StartAddress: String,
    val StartLatitude: String,
    val StartLongitude: String,
    val TotalKm: String,
    val TripEndDate: String,
    val TripId: Int,
    val TripStartDate: String,
    val TripStatus: Int,
    val TripType: String,
    val VehicleNo: String
)
