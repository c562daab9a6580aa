package com.dorbedex.plus.network

/**
 * Envelope of the Dealer and VehicleList endpoints: the payload is in data.
 */
data class Base<T>(
    val data: T?,
    val message: String?,
    val status: Int?
)
