/*
 * Posts a notification-store result into notificationStoreResponse, passing whatever state it
 * holds through exactly as received.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreResponse
import com.dorbedex.plus.network.NetworkResult

fun MainViewModel.applyStoreNotification(result: NetworkResult<NotificationStoreResponse>) {
    notificationStoreResponse.postValue(result)
}
