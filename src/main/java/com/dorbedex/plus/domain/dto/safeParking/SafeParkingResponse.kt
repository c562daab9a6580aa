/*
 * Holds a reply with a text payload, numeric status code, success flag and message.
 */
package com.dorbedex.plus.domain.dto.safeParking

data class SafeParkingResponse(
  val `data`: String,
  val status_code: Int,
  val success: Boolean,
  val message: String
)
