/*
 * Notification reply with a message, a numeric status code and a success flag.
 */
package com.dorbedex.plus.domain.dto.fcmToken

data class NotificationResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
