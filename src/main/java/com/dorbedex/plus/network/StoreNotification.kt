/*
 * Sends the store-notification request once per collection of the returned flow.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreRequest
import kotlinx.coroutines.flow.flow

internal fun ApiServiceImpl.storeNotification(request: NotificationStoreRequest) = flow {
    // Failures other than cancellation are emitted as an Error rather than thrown.
    emit(safeApiCall{ apiService.storeNotification(request) })
}
