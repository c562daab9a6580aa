/*
 * Pairs a success flag with a non-null Data carrying today_distance.
 */
package com.dorbedex.plus.domain.dto.dashboardTodayDistance

data class TodayDistance(
    val `data`: Data,
    val success: Boolean
)
