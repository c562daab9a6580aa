/*
 * Wraps one odometer value, kept as a string rather than a number.
 */
package com.dorbedex.plus.domain.dto.configOdometer

data class ConfigOdometerRequest(
    val odometer: String,
)
