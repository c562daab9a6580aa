/*
 * Data class for the speed-limit update reply; unlike the token classes, every field is non-null.
 */
package com.dorbedex.plus.domain.dto.updateSpeedLimit

data class UpdateSpeedLimitResponse (
val data : String,
val status_code : Int ,
val success : Boolean,
val message : String
)
