/*
 * Holds one reading with DI, Loc, coordinates, Speed, Temp1 to Temp4 and Timestamp; Speed and
 * Temp1 to Temp4 are typed Any?, so readers must check their runtime type before use.
 */
package com.dorbedex.plus.domain.dto.report.temp

data class Point(
    val DI: Int?,
    val Loc: String?,
    val Point: PointX?,
    val Speed: Any?,
    val Temp1: Any?,
    val Temp2: Any?,
    val Temp3: Any?,
    val Temp4: Any?,
    val Timestamp: String?
)
