package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse
import com.dorbedex.plus.network.NetworkResult

/**
 * Keeps no state of its own beyond the view model it forwards to.
 */
class UpdateSpeedLimitResultHandler(private val model: MainViewModel) {
    // Passes each speed limit update result on to the view model's response holder
    suspend fun handle(result: NetworkResult<UpdateSpeedLimitResponse>) {
        // The result goes through unchanged, so failures reach the view model just as successes
        // do.
        model.updateSpeedLimitResponse.postValue(result)
    }
}
