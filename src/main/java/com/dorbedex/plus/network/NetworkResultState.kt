package com.dorbedex.plus.network

import androidx.lifecycle.MutableLiveData

/**
 * Kotlin form of NetworkResultKt.createEmptyState: a LiveData that starts in Empty, so observers
 * see no loading or error before the first request.
 */
fun <T> createEmptyState(): MutableLiveData<NetworkResult<T>> = MutableLiveData(NetworkResult.Empty())
