/*
 * Posts a stoppage-point result unchanged into stoppagePointResponse; being file-private, nothing
 * outside this file can call it.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointResponse
import com.dorbedex.plus.network.NetworkResult

private fun MainViewModel.applyStoppagePoint(result: NetworkResult<StoppagePointResponse>) {
    stoppagePointResponse.postValue(result)
}
