/*
 * Posts a single-vehicle result, success or failure alike, unchanged into singleVehicleResponse
 * for observers to read.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.singleVehicle.SingleVehicleResponse
import com.dorbedex.plus.network.NetworkResult

fun MainViewModel.applySingleVehicle(result: NetworkResult<SingleVehicleResponse>) {
    singleVehicleResponse.postValue(result)
}
