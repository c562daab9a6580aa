/*
 * Passes an alert report network result, as received, into the main view model's
 * alertReportResponse field through postValue.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.alert.AlertReportResponse
import com.dorbedex.plus.network.NetworkResult

internal class AlertReportResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<AlertReportResponse>
    ) {
        viewModel.alertReportResponse.postValue(result)
    }
}
