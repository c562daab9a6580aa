/*
 * Posts a multi-vehicle dashboard result unchanged into multiVehicleDashboardResponse; being
 * private, it can be called only from this file.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.network.NetworkResult

private fun MainViewModel.applyMultiVehicleDashboard(result: NetworkResult<MultiVehicleDashboardResponse>) {
    multiVehicleDashboardResponse.postValue(result)
}
