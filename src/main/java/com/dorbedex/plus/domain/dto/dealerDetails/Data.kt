/*
 * Holds name, contact, organisation and point-count fields, all nullable; LoginId, ParentId,
 * Password, Point and Timezone are Any?, so their type is unchecked.
 */
package com.dorbedex.plus.domain.dto.dealerDetails

data class Data(
    val Address: String?,
    val CreationTime: String?,
    val DealerType: Int?,
    val EmailId: String?,
    val Id: Int?,
    val LastUpdateOn: String?,
    val LoginId: Any?,
    val MobileNo: String?,
    val Name: String?,
    val NewPoints: Int?,
    val OrgName: String?,
    val ParentId: Any?,
    val Password: Any?,
    val Point: Any?,
    val RenewalPoints: Int?,
    val Timezone: Any?
)
