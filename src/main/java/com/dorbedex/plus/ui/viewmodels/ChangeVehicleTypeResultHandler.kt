/*
 * Relays a vehicle type change network result, unchanged, into the main view model's
 * changeVehicleTypeResponse field using postValue, whatever its outcome.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeResponse
import com.dorbedex.plus.network.NetworkResult

internal class ChangeVehicleTypeResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<ChangeVehicleTypeResponse>
    ) {
        viewModel.changeVehicleTypeResponse.postValue(result)
    }
}
