/*
 * Pairs nullable integers EnableParking and Id; ParkingResponse nests this type.
 */
package com.dorbedex.plus.domain.dto.parking

data class Data(
    val EnableParking: Int?,
    val Id: Int?
)
