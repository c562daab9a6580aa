/*
 * Passes the request straight to apiService.setNotification and returns its result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest

suspend fun ApiServiceImpl.setNotificationBlock(request: NotificationRequest) = apiService.setNotification(request)
