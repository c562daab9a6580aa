/*
 * Holds one nullable today_distance number, reached through TodayDistance.data.
 */
package com.dorbedex.plus.domain.dto.dashboardTodayDistance

data class Data(
    val today_distance: Double?
)
