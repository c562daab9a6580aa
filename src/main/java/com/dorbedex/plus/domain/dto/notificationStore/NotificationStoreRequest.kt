/*
 * Request body pairing an alert type and a user status with a user id.
 */
package com.dorbedex.plus.domain.dto.notificationStore

data class NotificationStoreRequest(
    val alert_type_id: Int,
    val user_status: Int,
    val user_id: Int
)
