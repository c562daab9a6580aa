/*
 * Has the same data, status code, success and message shape as the create reply.
 */
package com.dorbedex.plus.domain.dto.share.delete

data class DeleteLinkResponse(
  val `data`: String,
  val status_code: Int,
  val success: Boolean,
  val message: String
)
