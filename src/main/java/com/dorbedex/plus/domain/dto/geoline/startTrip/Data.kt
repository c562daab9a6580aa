/*
 * Result of starting a trip: info code, message and the inserted id.
 */
package com.dorbedex.plus.domain.dto.geoline.startTrip

data class Data(
    val InfoCode: Int,
    val InfoMessage: String,
    val InsertedId: String
)
