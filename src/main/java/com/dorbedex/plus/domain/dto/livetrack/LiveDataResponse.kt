/*
 * Wraps a DeviceDetail payload with a message; both may be null.
 */
package com.dorbedex.plus.domain.dto.livetrack

import com.dorbedex.plus.domain.dto.dashboard.DeviceDetail

data class LiveDataResponse(
    val Data: DeviceDetail?,
    val Message: String?
)
