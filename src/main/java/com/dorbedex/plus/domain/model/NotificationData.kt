/*
 * Mutable notification payload in which every field has a default, so an empty instance can be
 * built and then filled field by field.
 */
package com.dorbedex.plus.domain.model

data class NotificationData(
    var deviceId: Int = 0,
    var body: String? = null,
    var title: String? = null,
    var alertType: Int? = 0,
    var calling: Boolean? = false,
    var isVoice: Boolean? = false,
    var vehicleNo: String? = null,
    var image: String? = null,
    var date: String? = null,
    var duration: Int? = 0,
    var voiceMessage: String? = null
)
