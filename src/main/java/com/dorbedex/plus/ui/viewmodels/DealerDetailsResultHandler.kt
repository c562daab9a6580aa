/*
 * Writes a dealer details network result, wrapped in Base, straight into the main view model's
 * dealerDetailResponse field with setValue, unlike the sibling handlers that use postValue.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.dealerDetails.DealerDetailsDto
import com.dorbedex.plus.network.Base
import com.dorbedex.plus.network.NetworkResult

internal class DealerDetailsResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<Base<DealerDetailsDto>>
    ) {
        viewModel.dealerDetailResponse.setValue(result)
    }
}
