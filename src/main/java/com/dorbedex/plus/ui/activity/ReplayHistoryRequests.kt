package com.dorbedex.plus.ui.activity

import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest

/** The replay screen's named form of PlayBackRequest: the device and the range endTime..startTime. */
internal fun PlayBackRequest(device_imei: String, endTime: String, startTime: String): PlayBackRequest =
    PlayBackRequest(deviceimei = device_imei, end_day = endTime, start_day = startTime)
