/*
 * Holds a battery's display color, icon and status text, all nullable.
 */
package com.dorbedex.plus.domain.dto.dashboard

data class Battery(
    val color: String?,
    val icon: String?,
    val status: String?
)
