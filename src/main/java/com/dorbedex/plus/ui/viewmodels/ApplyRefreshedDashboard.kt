/*
 * Posts a refreshed dashboard result into multiVehicleDashboardResponse, the same holder
 * applyMultiVehicleDashboard writes, so whichever posts last is what observers see.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.network.NetworkResult

fun MainViewModel.applyRefreshedDashboard(result: NetworkResult<MultiVehicleDashboardResponse>) {
    multiVehicleDashboardResponse.postValue(result)
}
