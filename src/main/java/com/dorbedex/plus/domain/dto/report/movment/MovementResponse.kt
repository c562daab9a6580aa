/*
 * Top-level movement report reply: the payload and a message, both nullable.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class MovementResponse(
    val Data: Data?,
    val Message: String?
)
