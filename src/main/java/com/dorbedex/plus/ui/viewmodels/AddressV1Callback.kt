/*
 * Fills a TextView from a Retrofit address lookup, showing one formatted address when the call
 * succeeds and a fixed fallback message on an HTTP error or a failed call.
 */
package com.dorbedex.plus.ui.viewmodels

import android.widget.TextView
import com.dorbedex.plus.domain.dto.address.OlaAddResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressV1Callback(
    private val textView: TextView
) : Callback<OlaAddResponse> {

    override fun onResponse(
        call: Call<OlaAddResponse>,
        response: Response<OlaAddResponse>
    ) {
        // A missing body or an empty results list makes the safe-call chain yield null, which
        // clears the text.
        if (response.isSuccessful) {
            // Shows the longest formatted address among the results
            textView.text = response.body()?.results?.maxByOrNull { it.formatted_address.length }?.formatted_address
        } else textView.text = "Location Not Available"
    }

    override fun onFailure(call: Call<OlaAddResponse>, t: Throwable) {
        textView.text = "Location Not Available"
    }
}
