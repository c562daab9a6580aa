/*
 * Posts a live-tracking network result, whatever state it holds, unchanged into the view model's
 * liveDeviceDetail holder.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.livetrack.LiveDataResponse
import com.dorbedex.plus.network.Base
import com.dorbedex.plus.network.NetworkResult

private fun MainViewModel.applyLiveData(it: NetworkResult<Base<LiveDataResponse>>) {
    liveDeviceDetail.postValue(it)
}
