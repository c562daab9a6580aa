/*
 * Body pairing a device imei, always held as text, with a numeric user id.
 */
package com.dorbedex.plus.domain.dto.alertList

data class DeviceAlertListRequest(
    val imei: String,
    val user_id: Int
) {
    /** The alert screen passes the device id as a number; it is sent as text. */
    constructor(imei: Long, user_id: Int) : this(imei.toString(), user_id)
}
