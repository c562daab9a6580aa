/*
 * Reply to a notification-store call: message, status code and success flag.
 */
package com.dorbedex.plus.domain.dto.notificationStore

data class NotificationStoreResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
