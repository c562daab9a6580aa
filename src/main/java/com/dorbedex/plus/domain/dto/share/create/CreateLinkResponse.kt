/*
 * Holds a reply with the same four fields as the other single-string replies.
 */
package com.dorbedex.plus.domain.dto.share.create

data class CreateLinkResponse(
  val `data`  : String,
  val status_code: Int,
  val success: Boolean,
  val message: String
)
