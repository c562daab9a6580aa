/*
 * Describes one stop by its start and end timestamps and position, and turns these into text for
 * display. checkStoppageDiff and getDuration read both times through the shared
 * AppConstants.dateTimeFormat, and getStoppageInfo builds on getDuration. getAddress and
 * attachAddress block the calling thread until MainViewModel returns an address for location.
 * getDuration and getStoppageInfo need non-null times, because they use !! on them.
 */
package com.dorbedex.plus.domain.model

import android.app.Activity
import com.dorbedex.plus.network.handleResult
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.google.android.gms.maps.model.LatLng
import app.di.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.support.DateFormatter

data class StoppagePoint(
    var startTime: String? = null,
    var endTime: String? = null,
    var location: LatLng? = null
) {


    /**
     * Returns true only when both times parse and the gap is at least diff minutes, e.g. diff 5
     * needs 300000 ms or more; any exception while parsing is printed and yields false.
     */
    fun checkStoppageDiff(diff: Int): Boolean {
        try {

            val startDateTime =
                AppConstants.dateTimeFormat.parse(startTime)
            val endDateTime =
                AppConstants.dateTimeFormat.parse(endTime)
            val deltaMillis =
                endDateTime.time - startDateTime.time //milliseconds
            if (deltaMillis >= (diff * 60 * 1000)) {
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    // Waits for the lookup to complete on the IO dispatcher before returning its result.
    fun getAddress(mainViewModel: MainViewModel): String? {
        var result: String? = null

        // runBlocking holds the caller until the IO lookup finishes, and the result is null when
        // location is null.
        result = runBlocking(Dispatchers.IO) {
            location?.let { mainViewModel.getLocationSyncReport(it) }
        }
        return result
    }


    /**
     * Waits for the collected result, so the address set inside the callback is returned.
     */
    fun attachAddress(mainViewModel: MainViewModel, activity: Activity): String? {
        var result: String? = null

        // Blocks until the flow completes, so result holds whatever the last handled emission set;
        // a null location is sent as 0.0, 0.0.
        runBlocking {
            mainViewModel.fetchAddress(
                location?.latitude ?: 0.0, location?.longitude ?: 0.0
            ).collectLatest {
                it.handleResult(activity = activity,
                    onLoading = {},
                    onSuccess = {
                        result = it.data?.results?.maxByOrNull { it.formatted_address.length }?.formatted_address
                            ?: " Unknown Location"
                    },
                    onError = {
                        result = " Location Not Available"
                    })
            }
        }
        return result
    }

    fun getDuration(): String {

        // A start time containing "0001" skips parsing and returns "0 sec".
        if (startTime != null && startTime!!.contains("0001")) return "0 sec"

        val endDate =
            DateFormatter.parseCalendar(endTime!!, AppConstants.dateTimeFormat)?.time


        //milliseconds
        var different = if (endDate != null) {
            // If startTime fails to parse, the !! throws instead of falling back to 0.
            endDate.time - DateFormatter.parseCalendar(startTime!!,
                AppConstants.dateTimeFormat)?.time!!.time
        } else 0L

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Splits milliseconds into units, e.g. 90061000 gives "1 Days, 1 Hours, 1 Minutes and 1
        // Second".
        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different % minutesInMilli / secondsInMilli

        val builder = StringBuilder()
        // Zero days or hours are left out, while minutes and seconds always appear.
        if (elapsedDays != 0L) builder.append("$elapsedDays Days, ")
        if (elapsedHours != 0L) builder.append("$elapsedHours Hours, ")
        builder.append("$elapsedMinutes Minutes and $elapsedSeconds Second")

        return builder.toString()

    }

    fun getStoppageInfo(): String {

        // trimIndent strips the shared indentation and drops the blank first and last lines.
        return """ 
                    Date : ${DateFormatter.format(startTime!!, "yyyy-MM-dd")}
                    From Time :${DateFormatter.format(startTime!!, "hh:mm aa")}                
                    To Time :${DateFormatter.format(endTime!!, "hh:mm aa")}
                    Duration : ${getDuration()}
                    
                    
                    """.trimIndent()
    }

}
