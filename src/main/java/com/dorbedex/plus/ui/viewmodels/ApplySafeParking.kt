/*
 * Posts a safe-parking result unchanged into safeParkingResponse; being private, it is callable
 * only from this file.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.safeParking.SafeParkingResponse
import com.dorbedex.plus.network.NetworkResult

private fun MainViewModel.applySafeParking(result: NetworkResult<SafeParkingResponse>) {
    safeParkingResponse.postValue(result)
}
