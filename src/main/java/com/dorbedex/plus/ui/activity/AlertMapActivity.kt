/*
 * Shows one alert on a map. onCreate parses the alert from the JSON "data" extra, sets the toolbar
 * title and back action, and asks for the map asynchronously. When the map arrives, onMapReady
 * places a marker at the alert's coordinates, zooms in, and fills the dialog views with the
 * alert's icon, title, time, name and a looked-up address. alertData must be parsed in onCreate
 * before onMapReady reads it, and the binding must exist before either uses it.
 */
package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import com.google.android.gms.maps.CameraUpdateFactory
import app.support.ViewUtils
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import app.databinding.ActivityAlertMapBinding
import android.os.Bundle
import androidx.activity.viewModels
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.datasource.AlertDataSourceKt.alertNotificationBuilder
import com.dorbedex.plus.domain.dto.alert.Data
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint
class AlertMapActivity : AppCompatActivity(), OnMapReadyCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    /**
     * The manager is built lazily, on the first generatedComponent call, so it is only created
     * once the activity instance exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    private val mainViewModel: MainViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()

    /**
     * Wraps the default factory with Hilt's activity factory, so the view models obtained through
     * viewModels() above receive their injected dependencies.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Assigned only in onMapReady; reading it before the map callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Stays null when the "data" extra is absent, because Gson returns null for null input;
     * onMapReady then draws nothing inside its let block.
     */
    private var alertData: Data? = null
    private lateinit var binding: ActivityAlertMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        alertData =
            Gson().fromJson(intent.getStringExtra("data"), Data::class.java)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        // onMapReady runs later, after binding and alertData are already set.
        mapFragment.getMapAsync(this)
        binding.toolBar.tvTitle.setText(alertData?.vehicle_name)
        ViewUtils.setBackClick(binding.toolBar.imgBack, this)
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        // Removes anything drawn earlier, so only this alert's marker remains.
        googleMap.clear()
        try {
            alertData?.let {
                // Missing coordinates default to 0.0 one by one; for example, lattitute null and
                // longitute 72.5 gives LatLng(0.0, 72.5).
                val latLng = LatLng(it.lattitute ?: 0.0, alertData?.longitute ?: 0.0)
                // Uses the map type the user saved in settings.
                googleMap.setMapType(settingViewModel.appStorage.mapType.value)
                val markerOption = MarkerOptions()
                markerOption.position(latLng)
                googleMap.addMarker(markerOption)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                // Icon and title from the builder are applied only when non-null; otherwise the
                // layout's own values stay.
                val alertIconData = alertNotificationBuilder(alertData!!)
                alertIconData.icon?.let { icon ->
                    binding.dialog.imgAlert.setImageResource(icon)
                }
                binding.dialog.tvUpdatedTime.setText(alertData?.device_updatedtime)
                binding.dialog.tvVehicleName.setText(alertData?.vehicle_name)
                alertIconData.title?.let { title ->
                    binding.dialog.tvTitle.setText(title)
                }
                // The address lookup writes its result straight into tvAlertAddress, for the same
                // point as the marker.
                mainViewModel.address(LatLng(latLng.latitude, latLng.longitude), binding.dialog.tvAlertAddress)
            }
        } catch (error: Exception) {
            // Any exception in the block ends with an "Unknown Location" toast, and views filled
            // before the failure keep their values.
            error.printStackTrace()
            ViewUtils.showToast(this@AlertMapActivity, "Unknown Location")
        }
    }
}
