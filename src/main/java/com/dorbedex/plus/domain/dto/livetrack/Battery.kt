/*
 * Holds a battery's color, icon and status as nullable strings.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Battery(
    val color: String?,
    val icon: String?,
    val status: String?
)
