/*
 * Groups one live-track record, combining nested Battery, Device, Eventdata, Peripherial and
 * PointValidity objects with engine, status and recharge fields, all nullable.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Data(
    val ActivationDate: String?,
    val Battery: Battery?,
    val Device: Device?,
    val EngineDuration: Any?,
    val EngineStatus: String?,
    val Eventdata: Eventdata?,
    val NextRechargeDue: String?,
    val Peripherial: Peripherial?,
    val PointValidity: PointValidity?,
    val ResultCode: Int?,
    val ResultMessage: Any?,
    val Status: Int?,
    val StatusDuration: String?,
    val SubStatus: Int?
)
