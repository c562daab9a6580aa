/*
 * Holds one report row for a vehicle and date; every property is nullable, so any value may be
 * missing and callers must handle null.
 */
package com.dorbedex.plus.domain.dto.report.vpr

data class Data(
    val ac_duration: String?,
    val avg_speed: Double?,
    val deviceimei: Long?,
    val distance: Double?,
    val enable_fuel_smooth: Int?,
    val end_fuel: Int?,
    val end_odometer: Double?,
    val fuel_consumed_litre: Int?,
    val fuel_dip_litre: Int?,
    val fuel_fill_litre: Int?,
    val idle_duration: String?,
    val max_speed: Double?,
    val mileage: Int?,
    val mileage_per_hour: Int?,
    val min_speed: Double?,
    val moving_duration: String?,
    val parking_duration: String?,
    val report_date: String?,
    val start_fuel: Int?,
    val start_odometer: Double?,
    val trip_duration: String?,
    val vehicle_id: Int?,
    val vehicle_name: String?
)
