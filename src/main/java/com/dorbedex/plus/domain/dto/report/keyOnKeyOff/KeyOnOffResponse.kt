/*
 * Key-on/key-off reply: a status code, a success flag, and records that may be null.
 */
package com.dorbedex.plus.domain.dto.report.keyOnKeyOff

data class KeyOnOffResponse(
    val `data`: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
