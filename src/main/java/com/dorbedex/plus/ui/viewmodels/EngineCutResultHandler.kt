/*
 * Forwards an engine cut network result, unchanged, into the main view model's engineCutResponse
 * field through postValue, whatever its outcome.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.engineCut.EngineCutResponse
import com.dorbedex.plus.network.NetworkResult

internal class EngineCutResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<EngineCutResponse>
    ) {
        viewModel.engineCutResponse.postValue(result)
    }
}
