/*
 * Nests a nullable parking Data object beside a nullable Message string.
 */
package com.dorbedex.plus.domain.dto.parking

data class ParkingResponse(
    val Data: Data?,
    val Message: String?
)
