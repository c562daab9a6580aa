/*
 * Describes one list entry; both dates stay plain strings with no parsing.
 */
package com.dorbedex.plus.domain.dto.share.list

data class Data(
  val created_at: String,
  val expiry_date: String,
  val id: Int,
  val link: String,
  val status: String,
  val vehicle_name: String
)
