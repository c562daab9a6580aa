/*
 * Emits one value into the collector: what impl.safeApiCall returns after running
 * setNotificationBlock with the request.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.setNotificationFlow(impl: ApiServiceImpl, request: NotificationRequest) {
    emit(impl.safeApiCall {
        impl.setNotificationBlock(request)
    })
}
