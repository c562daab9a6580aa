/*
 * Alert list answer: items may be null; status_code and success are non-null.
 */
package com.dorbedex.plus.domain.dto.alertList

data class AlertListResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
