/*
 * Runs four geofence API operations (list, save, update, delete) in viewModelScope and publishes
 * every NetworkResult each ApiServiceImpl flow emits into a matching state holder for the UI to
 * observe. Each call launches its own coroutine, so repeated calls collect at the same time and
 * whichever posts last sets the holder's final value. All collection stops when the ViewModel is
 * cleared.
 */
package com.dorbedex.plus.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.domain.dto.geofence.deleteGeofence.DeleteGeofenceResponse
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.GeofenceAllResponse
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveResponse
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceRequest
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceResponse
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.createEmptyState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GeofenceViewModel(private val apiService: ApiServiceImpl) : ViewModel() {

    var geofenceAllResponse = createEmptyState<GeofenceAllResponse>()
    var geofenceSaveResponse = createEmptyState<GeofenceSaveResponse>()
    var geofenceUpdateResponse = createEmptyState<UpdateGeofenceResponse>()
    var deleteGeofenceResponse = createEmptyState<DeleteGeofenceResponse>()

    /**
     * Each emission from the delete flow is posted as it arrives, with no Loading value set first.
     */
    fun deleteGeofence(id: Int) {
        viewModelScope.launch {
            apiService.deleteGeofence(id).collectLatest {
                deleteGeofenceResponse.postValue(it)
            }
        }
    }

    fun getGeofenceAll() {
        viewModelScope.launch {
            // Loading is set directly before the request starts, so observers see it ahead of any
            // posted result.
            geofenceAllResponse.value = NetworkResult.Loading()
            apiService.getGeofenceAll().collectLatest{
                geofenceAllResponse.postValue(it)
            }
        }
    }

    fun saveGeofence(request: GeofenceSaveRequest) {
        viewModelScope.launch {
            geofenceSaveResponse.value = NetworkResult.Loading()
            apiService.saveGeofence(request).collectLatest{
                geofenceSaveResponse.postValue(it)
            }
        }
    }

    fun updateGeofence(
        id: Int,
        request: UpdateGeofenceRequest
    ) {
        viewModelScope.launch {
            geofenceUpdateResponse.value = NetworkResult.Loading()
            // All updates share one holder, so concurrent updates for different ids overwrite each
            // other's result in it.
            apiService.updateGeofence(id,request).collectLatest{
                geofenceUpdateResponse.postValue(it)
            }
        }
    }
}
