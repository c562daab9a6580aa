/*
 * Engine-cut reply with a message, string data, a numeric status code and a success flag.
 */
package com.dorbedex.plus.domain.dto.engineCut

data class EngineCutResponse(
    val message: String,
    val data: String,
    val status_code: Int,
    val success: Boolean,
)
