/*
 * Request body carrying an optional FCM token for a logout call.
 */
package com.dorbedex.plus.domain.dto.logout

data class LogoutRequest(
    val FCMToken: String?
)
