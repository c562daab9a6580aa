/*
 * Mutable record of a stop, holding start and end time strings, a map coordinate and a duration,
 * which getStoppageInfo turns into a multi-line text summary.
 */
package com.dorbedex.plus.domain.model

import app.support.DateFormatter

import com.google.android.gms.maps.model.LatLng

data class GeneratePoint(
    var startTime: String? = null,
    var endTime: String? = null,
    var location: LatLng? = null,
    var duration: String? = null,
) {
    /**
     * Both times must be set, since the !! operators throw on null; the caller supplies the
     * address text.
     */
    fun getStoppageInfo(add: String): String {
        return """ 
                    Date : ${DateFormatter.formatWebDateWithPattern(startTime!!, "yyyy-MM-dd")}
                    From Time :${DateFormatter.formatWebDateWithPattern(startTime!!, "hh:mm aa")}                
                    To Time :${DateFormatter.formatWebDateWithPattern(endTime!!, "hh:mm aa")}
                    Duration : $duration
                    Address : $add
                    """.trimIndent()
    }

}
