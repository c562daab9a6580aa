/*
 * Hands an odometer configuration network result, unchanged, to the main view model's
 * configOdometerResponse field through postValue, whatever its outcome.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerResponse
import com.dorbedex.plus.network.NetworkResult

internal class ConfigOdometerResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<ConfigOdometerResponse>
    ) {
        viewModel.configOdometerResponse.postValue(result)
    }
}
