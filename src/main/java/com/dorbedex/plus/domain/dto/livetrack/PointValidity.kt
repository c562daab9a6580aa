/*
 * Holds ids, a point type and four date fields kept as nullable strings that callers must parse.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class PointValidity(
    val CreationTime: String?,
    val CurrentPointType: Int?,
    val CustomerRechargeDue: String?,
    val DeviceId: Int?,
    val Id: Int?,
    val LastUpdateOn: String?,
    val NextRechargeDue: String?
)
