/*
 * Describes one trip with its start and end address and coordinates, dates, duration, distance,
 * type and status.
 */
package com.dorbedex.plus.domain.dto.geoline.endTrip

/**
 * TotalKm is typed Any, so callers must check its runtime type before using it as a number;
 * DeviceID is a String here.
 */
data class Data(
    val DeviceID: String,
    val Durtion: String,
    val EndAddress: String,
    val EndLatitude: String,
    val EndLongitude: String,
    val StartAddress: String,
    val StartLatitude: String,
    val StartLongitude: String,
    val TotalKm: Any,
    val TripEndDate: String,
    val TripId: Int,
    val TripStartDate: String,
    val TripStatus: Int,
    val TripType: String,
    val VehicleNo: String
)
