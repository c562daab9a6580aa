/*
 * Holds nullable Lat and Lng doubles, and Point uses it as its EndLoc.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class EndLoc(val Lat: Double?, val Lng: Double?)
