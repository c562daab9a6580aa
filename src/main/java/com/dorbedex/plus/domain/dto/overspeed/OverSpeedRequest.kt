/*
 * Wraps one nullable integer OverSpeedLimit, with no default, so callers pass it.
 */
package com.dorbedex.plus.domain.dto.overspeed

data class OverSpeedRequest(
    val OverSpeedLimit: Int?
)
