/*
 * Holds nullable Lat and Lng doubles, and Point uses it as its StartLoc.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class StartLoc(val Lat: Double?, val Lng: Double?)
