/*
 * Alert report answer: the list may be null; status_code and success are always present.
 */
package com.dorbedex.plus.domain.dto.alert

data class AlertReportResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
