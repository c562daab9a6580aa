/*
 * Pairs an optional integer title and icon with a mutable blue flag.
 */
package com.dorbedex.plus.domain.datasource

data class AlertOption(
    val title: Int?,
    val icon: Int?,
    var isBlue: Boolean = true
)
