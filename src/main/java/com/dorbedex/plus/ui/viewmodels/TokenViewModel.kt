/*
 * Holds the network state for a vehicle's share links and builds plain-text share intents for
 * locations. Each of the three request methods launches a coroutine in viewModelScope. It first
 * sets its own state to Loading, then copies every result emitted by the matching ApiServiceImpl
 * flow into that state, so observers see Loading followed by the flow's results. The two share
 * methods run synchronously, need a Context that can start an activity, and leave the view-model
 * state untouched.
 */
package com.dorbedex.plus.ui.viewmodels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.share.create.CreateLinkRequest
import com.dorbedex.plus.domain.dto.share.create.CreateLinkResponse
import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse
import com.dorbedex.plus.domain.dto.share.list.ShareLinkResponse
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.createEmptyState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TokenViewModel(private val apiService: ApiServiceImpl) : ViewModel() {
    /**
     * Each state is written only by its own request method; a repeated call resets it to Loading
     * while an earlier launch may still be collecting into it.
     */
    var shareLinkResponse = createEmptyState<ShareLinkResponse>()
    var createLinkResponse = createEmptyState<CreateLinkResponse>()
    var deleteLinkResponse = createEmptyState<DeleteLinkResponse>()


    fun createLink(request: CreateLinkRequest) {
        viewModelScope.launch {
            createLinkResponse.value = NetworkResult.Loading()
            apiService.createLink(request).collectLatest {
                createLinkResponse.value = it
            }
        }
    }

    fun deleteLink(id: Int) {
        viewModelScope.launch {
            deleteLinkResponse.value = NetworkResult.Loading()
            apiService.deleteLink(id).collectLatest {
                deleteLinkResponse.value = it
            }
        }
    }

    fun getLinkList(vehicleId: String, clientId: Int) {
        viewModelScope.launch {
            shareLinkResponse.value = NetworkResult.Loading()
            // The service takes the arguments in the opposite order from this method: clientId
            // first, then vehicleId.
            apiService.getLinkList(clientId, vehicleId).collectLatest {
                shareLinkResponse.value = it
            }
        }
    }

    fun shareCurrentLocation(context: Context, data: Data) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        // The map link is appended right after the trimmed text's final colon with no space, as
        // loc:latitude,longitude, for example loc:12.5,77.6.
        sendIntent.putExtra(Intent.EXTRA_TEXT,"""
            Hey , 
            Here I am sending you the current location of Vehicle(${data.vehicle_name}):""".trimIndent()+"http://maps.google.com/maps/?q=loc:" + data.lattitute + "," + data.longitute)
        context.startActivity(Intent.createChooser(sendIntent, "Choose app for Sharing application."))
    }

    fun shareDurationLocation(context: Context, data: com.dorbedex.plus.domain.dto.share.list.Data) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Here, I am sharing the live tracking Link : " + (data.link ?: "") + " with you which is valid till " +
                    data.expiry_date
        )
        context.startActivity(Intent.createChooser(sendIntent, "Choose app for Sharing application."))
    }
}
