/*
 * Wraps a list of Data entries with status code and success flag, but no message.
 */
package com.dorbedex.plus.domain.dto.share.list

data class ShareLinkResponse(
  val `data`: List<Data>,
  val status_code: Int,
  val success: Boolean
)
