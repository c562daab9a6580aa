/*
 * Wraps a nullable list of device distance groups with an optional message.
 */
package com.dorbedex.plus.domain.dto.report.dur_dis

data class DurDistanceResponse(
    val Data: List<Data>?,
    val Message: String?
)
