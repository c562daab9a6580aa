package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import L2.VehicleMarkers as MapUtils
import L2.MapMarker
import com.google.android.gms.maps.model.LatLngBounds.Builder as MarkerListener
import app.di.VehicleStatusFilter
import app.ui.handlers.monitorStartCoroutine as monitorStart
import app.binding.AddDeviceBinding
import app.dispatch.ActivityActionListener
import app.ui.dispatch.ActivityActionHandler
import dagger.hilt.android.AndroidEntryPoint

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MonitorActivity : AppCompatActivity(), OnMapReadyCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    lateinit var binding: AddDeviceBinding
    @JvmField
    var vehicleType: String? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    private lateinit var mMap: GoogleMap

    /** The screen's MainViewModel, as the handlers in app.ui.handlers read it. */
    val viewModel: MainViewModel get() = mainViewModel

    /** The dashboard poll's interval in ms: the stored refresh rate. */
    val refreshInterval: Long get() = settingViewModel.appStorage.refreshRate

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @JvmField
    val vehicleMarkers = hashMapOf<String, MapMarker>()
    @JvmField
    var markerCollection: MarkerListener? = null
    @JvmField
    var isFirstLoad = true

    /** Widens the camera bounds of the first load by the marker just added. */
    private fun MarkerListener.onMarkerAdded(marker: com.google.android.gms.maps.model.Marker) {
        include(marker.position)
    }

    /** The map once ready, as the Java handlers read it. */
    @JvmField
    var googleMap: GoogleMap? = null

    /** The SettingViewModel's lazy, as the Java handlers read it (same store, same instance). */
    @JvmField
    val settingViewModelDelegate = viewModels<SettingViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddDeviceBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // A missing "type" extra stays null here and reaches VehicleStatusFilter.fromString as an
        // empty string.
        vehicleType = intent.getStringExtra("type")
        // LiveData hands its latest value to an observer that registers later, so a result that
        // arrives before the observe call below is not lost.
        mainViewModel.getMultiVehicleDashboard()

        mainViewModel.multiVehicleDashboardResponse.observe(this, Observer {

            dashboardObserver.value
            // Handed on to ActivityActionHandler 7, which draws the count and the markers
            // (MonitorRefreshHandler), once there is a map; onMapReady hands on the result held then.
            if (googleMap != null) ActivityActionHandler(7, this).invoke(it)
        })

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.googleMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Runs in lifecycleScope, so it is cancelled when this activity is destroyed.
        lifecycleScope.launch { monitorStart(MonitorActivity@ this@MonitorActivity) }


    }


    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        this.googleMap = googleMap
        googleMap.setOnMarkerClickListener {
            // Returning false keeps the map's default marker-click handling, such as the info
            // window and camera move.
            isFirstLoad = true

            return@setOnMarkerClickListener false
        }
        // A tapped marker shows its vehicle's card (ActivityActionListener kind 11).
        googleMap.setOnMarkerClickListener(ActivityActionListener(11, this))
        mainViewModel.multiVehicleDashboardResponse.value?.let { ActivityActionHandler(7, this).invoke(it) }
    }

    override fun attachBaseContext(newBase: Context?) {
        val config: Configuration? = newBase?.resources?.configuration
        val overrideConfiguration = Configuration(config)
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }



    companion object {
        /** Read (and unused) by the LiveTrack click handler, as on GeofenceActivity. */
        @JvmField
        val defaultValue = 0

        /**
         * Declared as an extension inside the companion so it can reach this activity's private
         * members. mMap must already be set by onMapReady, or the lateinit access throws.
         */
        @JvmStatic
        fun MonitorActivity.updateDashboard(vehicleType: VehicleStatusFilter) {
            // Shows "null" when there is no response or no list for this filter.
            this.binding.countText.text =
                this.mainViewModel.multiVehicleDashboardResponse.value?.data?.getTypedResponse(
                    vehicleType
                )?.size.toString()

            this.mainViewModel.multiVehicleDashboardResponse.value?.data?.getTypedResponse(vehicleType)
                ?.forEach {
                    val marker = MapUtils.createMarker(this, this.mMap, mapper = it, isClusterItem = false)
                    this.markerCollection?.onMarkerAdded(marker.marker)

                    // Markers are keyed by vehicle_name, so a repeated name replaces the earlier
                    // entry; a null name throws.
                    this.vehicleMarkers[(marker.data as Data).vehicle_name!!] = marker
                }


        }
    }


    /**
     * LazyThreadSafetyMode.NONE has no locking, so this must be read only from the main thread.
     */
    private val dashboardObserver =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            { data: MultiVehicleDashboardResponse? ->
                if (data == null) {

                    Log.d(MonitorActivity::class.java.simpleName, "DashBoard TYPE: MAP NeT FAIL")
                } else {
                    val intType = VehicleStatusFilter.fromString(
                        vehicleType ?: ""
                    )

                    updateDashboard(intType)
                }

            }


        }

}
