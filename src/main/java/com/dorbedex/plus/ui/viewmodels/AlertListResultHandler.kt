/*
 * Forwards an alert list network result, success or error alike, unchanged into the main view
 * model's alertListResponse field through postValue.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.alertList.AlertListResponse
import com.dorbedex.plus.network.NetworkResult

internal class AlertListResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<AlertListResponse>
    ) {
        viewModel.alertListResponse.postValue(result)
    }
}
