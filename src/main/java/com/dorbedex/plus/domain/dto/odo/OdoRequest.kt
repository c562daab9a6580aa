/*
 * Holds an optional integer Id with an optional fractional odometer reading.
 */
package com.dorbedex.plus.domain.dto.odo

data class OdoRequest(
    val Id: Int?,
    val Odometer: Double?
)
