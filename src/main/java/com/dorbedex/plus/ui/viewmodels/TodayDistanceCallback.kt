/*
 * Retrofit callback that writes today's distance into a TextView: a successful response shows the
 * value followed by " KM", and a failed call or unsuccessful response shows "N/A".
 */
package com.dorbedex.plus.ui.viewmodels

import android.annotation.SuppressLint
import android.widget.TextView
import com.dorbedex.plus.domain.dto.dashboardTodayDistance.TodayDistance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodayDistanceCallback(private val textView: TextView) : Callback<TodayDistance> {
    override fun onFailure(call: Call<TodayDistance>, t: Throwable) {
        textView.text = "N/A"
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<TodayDistance>, response: Response<TodayDistance>) {
        if (response.isSuccessful) {
            // A successful response with a null body, data or distance still gets the suffix, so
            // the view shows "N/A KM".
            val todayDistance = response.body()?.data?.today_distance ?: "N/A"
            textView.text = "$todayDistance KM"
        } else {
            textView.text = "N/A"
        }
    }
}
