/*
 * Posts a device alert network result to alertReportResponse, the same field
 * AlertReportResultHandler writes, so both handlers feed one shared field.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.alert.AlertReportResponse
import com.dorbedex.plus.network.NetworkResult

internal class DeviceAlertResultHandler(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(
        result: NetworkResult<AlertReportResponse>
    ) {
        viewModel.alertReportResponse.postValue(result)
    }
}
