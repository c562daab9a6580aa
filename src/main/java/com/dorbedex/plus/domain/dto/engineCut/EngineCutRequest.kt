/*
 * Pairs an integer immobilizer option with the engine password for engine-cut.
 */
package com.dorbedex.plus.domain.dto.engineCut

data class EngineCutRequest(
    val immobilizer_option: Int,
    val engine_password: String
)
