/*
 * Bundles user, device and FCM token details with an optional location.
 */
package com.dorbedex.plus.domain.dto.fcmToken

/**
 * client_id is typed Any, and latitude and longitude may be null.
 */
data class NotificationRequest(
    val access_token: String,
    val application_name: String,
    val client_id: Any,
    val fcm_token: String,
    val mobile_model: String,
    val mobile_type: String,
    val role_id: Int,
    val user_id: Int,
    val token_id: String,
    val latitude: Double?,
    val longitude: Double?,
    val app_code: Int
)
