/*
 * Forwards a country list network result, success or error alike, into the main view model's
 * countryListResponse field through postValue.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.countryList.CountryListResponse
import com.dorbedex.plus.network.NetworkResult

internal class CountryListResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<CountryListResponse>
    ) {
        viewModel.countryListResponse.postValue(result)
    }
}
