/*
 * Groups a vehicle id, expiry date string and numeric device IMEI into one value.
 */
package com.dorbedex.plus.domain.dto.share.create

data class CreateLinkRequest(
    val vehicle_id: String,
    val expiry_date: String,
    val device_imei: Long
)
