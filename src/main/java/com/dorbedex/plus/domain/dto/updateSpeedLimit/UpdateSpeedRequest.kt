/*
 * Data class carrying the new speed limit, held as a string.
 */
package com.dorbedex.plus.domain.dto.updateSpeedLimit

data class UpdateSpeedRequest (
    val speed_limit : String
)
