/*
 * Carries the device and time window for a history query; SpeedLimit and MovementDuration default
 * to null, and SpeedLimit can be set later.
 */
package com.dorbedex.plus.domain.dto.history

data class HistoryRequest(
    val DeviceId: String?,
    val FromTime: String?,
    val toTime: String?,
    var SpeedLimit: String? = null,
    val MovementDuration: String? = null
) {
    /**
     * Prints each field under its own name, with null fields included.
     */
    override fun toString(): String {
        return "HistoryRequest(DeviceId=$DeviceId, FromTime=$FromTime, toTime=$toTime, SpeedLimit=$SpeedLimit, " +
                "MovementDuration=$MovementDuration)"
    }
}
