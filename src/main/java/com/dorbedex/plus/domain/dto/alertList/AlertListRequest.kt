/*
 * Request body carrying only the numeric user id.
 */
package com.dorbedex.plus.domain.dto.alertList

data class AlertListRequest(
    val user_id: Int
)
