/*
 * Posts a playback report result, whatever state it holds, unchanged into playBackReportResponse
 * for observers to read.
 */
package com.dorbedex.plus.ui.viewmodels

import com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse
import com.dorbedex.plus.network.NetworkResult

fun MainViewModel.applyPlayBackReport(result: NetworkResult<PlayBackReportResponse>) {
    playBackReportResponse.postValue(result)
}
