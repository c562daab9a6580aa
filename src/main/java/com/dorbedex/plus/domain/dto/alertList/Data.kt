package com.dorbedex.plus.domain.dto.alertList

/**
 * One alert type and whether the user receives it (user_status 1 = on).
 */
data class Data(
    val alert_type: String?,
    val alert_type_id: Int,
    val user_status: Int
)
