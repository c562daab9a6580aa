/*
 * Lets the user create, edit or delete a circular geofence on a map. onCreate reads an optional
 * fence from the "data" extra and the "edit" flag, wires five buttons to GeofenceClickListener
 * with distinct codes, initializes Places with the manifest API key and attaches DetailViews to
 * the autocomplete box. onMapReady stores the map, observes the save, delete and update results
 * through GeofenceResultHandler, then draws the existing fence in edit mode or centres a fallback
 * view. Choosing a place sets mapPlace, latLng and bottomHidden, and onResume uses that flag to
 * show the bottom panel.
 */
package com.dorbedex.plus.ui.activity

import com.google.android.gms.maps.CameraUpdateFactory
import app.support.ViewUtils
import app.databinding.ActivityGeofenceBinding
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.MarkerOptions
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.handlers.ActivityInjectionBase
import app.ui.handlers.GeofenceClickListener
import app.ui.handlers.GeofenceResultHandler
import app.ui.handlers.LambdaObserver
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data
import com.dorbedex.plus.ui.viewmodels.GeofenceViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.gson.Gson

/**
 * Implementing OnMapReadyCallback lets getMapAsync in onCreate hand the map back through
 * onMapReady.
 */
class GeofenceActivity: ActivityInjectionBase(0), OnMapReadyCallback {
    val geofenceViewModel: GeofenceViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()

    /** The SettingViewModel's lazy, for the Java click handler (same store, same instance). */
    @JvmField
    val settingViewModelDelegate = viewModels<SettingViewModel>()

    /**
     * Set in onMapReady; DetailViews and drawGeofence fail if they run before the map is ready.
     */
    lateinit var googleMap: GoogleMap
    /**
     * Set only when a chosen place has coordinates; drawGeofence reads it and throws if no such
     * place was picked.
     */
    lateinit var latLng: LatLng
    /**
     * Set on every place selection; drawGeofence uses its address as the marker title.
     */
    lateinit var mapPlace: Place
    lateinit var binding: ActivityGeofenceBinding
    @JvmField
    var geofenceData: Data? = null
    @JvmField
    var editMode : Boolean ? = null
    /**
     * Assigned only in onMapReady's edit branch; when non-null, the map is cleared before the
     * fence is redrawn.
     */
    private var geofenceCircle: Circle ? = null
    companion object {
        private val defaultValue = 0
    }
    @JvmField
    var radius = 400.0
    /**
     * When true, onResume shows layBottom; it becomes true once a place is selected.
     */
    var bottomHidden = false

    /**
     * Told the place picked in the autocomplete box (kind 22): shows it on the map with the
     * current radius and moves the camera there.
     */
    class DetailViews(private val kind: Int, private val activity: GeofenceActivity) :
        com.google.android.libraries.places.widget.listener.PlaceSelectionListener {
        /**
         * Autocomplete errors are ignored, and the map and texts stay as they were.
         */
        override fun onError(status: com.google.android.gms.common.api.Status) {
        }

        override fun onPlaceSelected(place: Place) {
            activity.mapPlace = place
            // Clears every earlier circle and marker, so only the new selection is shown.
            activity.googleMap.clear()
            val center = place.latLng
            // A place without coordinates draws nothing and leaves latLng unchanged, but the name
            // and radius text below still update.
            if (center != null) {
                val circle = CircleOptions()
                circle.radius(activity.radius)
                circle.strokeColor(activity.resources.getColor(R.color.color_6AB746))
                circle.fillColor(activity.resources.getColor(R.color.color_40ff0000))
                circle.center(center)
                activity.googleMap.addCircle(circle)
                val marker = MarkerOptions()
                marker.position(center)
                marker.title(place.address)
                activity.googleMap.addMarker(marker)
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))
                activity.latLng = center
            }
            activity.binding.textPlaceName.text = place.name
            // With the default radius this reads "400.0Mtr".
            activity.binding.IN_AddressBook.text = activity.radius.toString() + "Mtr"
            // layBottom only becomes visible at the next onResume, not here.
            activity.bottomHidden = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val json = intent.getStringExtra("data")
        geofenceData = if (json != null) { Gson().fromJson(json, Data::class.java)} else { null }
        // Defaults to false when the extra is missing.
        editMode = intent.getBooleanExtra("edit", false)
        binding.cardAction.setOnClickListener(GeofenceClickListener(this, 0))
        val mapFragment = supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        // Initialization failures are only printed, and getMapAsync is still called.
        try { MapsInitializer.initialize(applicationContext) } catch (e: Exception) {
            e.printStackTrace()
        }
        mapFragment.getMapAsync(this)
        binding.btnDelete.setOnClickListener(GeofenceClickListener(this, 1))
        binding.imgPrimaryAction.setOnClickListener(GeofenceClickListener(this, 2))
        binding.imgSecondaryAction.setOnClickListener(GeofenceClickListener(this, 3))
        // Places is initialized once per process, using the key stored in the manifest meta-data
        // under "com.google.android.geo.API_KEY".
        if (!Places.isInitialized()) {
            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            Places.initialize(applicationContext, applicationInfo.metaData?.get("com.google.android.geo.API_KEY").toString())
        }
        val autocompleteSupportFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // LAT_LNG and ADDRESS are requested because onPlaceSelected and drawGeofence read
        // place.latLng and place.address.
        autocompleteSupportFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS))
        autocompleteSupportFragment.setOnPlaceSelectedListener(DetailViews(22, this))
        binding.btnSubmit.setOnClickListener(GeofenceClickListener(this, 4))
    }

    /**
     * Fixes the font scale at 1.0 before the base context is attached, so the system text-size
     * setting does not enlarge this screen.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newOverride = Configuration(newBase?.resources?.configuration)
        newOverride.fontScale = 1.0f
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }

    /**
     * Needs googleMap, latLng and mapPlace to be initialized. It does not clear the map, so it
     * draws on top of what is already there: one circle plus two markers on the same point, the
     * first titled with the address.
     */
    fun drawGeofence() {
        val geofence = CircleOptions()
        geofence.radius(radius)
        geofence.strokeColor(resources.getColor(R.color.color_6AB746))
        geofence.fillColor(resources.getColor(R.color.color_40ff0000))
        geofence.center(latLng)
        googleMap.addCircle(geofence)
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.title(mapPlace.address)
        googleMap.addMarker(markerOption)
        val markerOption1 = MarkerOptions()
        markerOption1.position(latLng)
        googleMap.addMarker(markerOption1)
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        // Observers are registered here rather than in onCreate, so save, delete and update
        // results are handled only once the map exists.
        geofenceViewModel.geofenceSaveResponse.observe(this, LambdaObserver(6, GeofenceResultHandler(this, 0)))
        geofenceViewModel.deleteGeofenceResponse.observe(this, LambdaObserver(6, GeofenceResultHandler(this, 1)))
        geofenceViewModel.geofenceUpdateResponse.observe(this, LambdaObserver(6, GeofenceResultHandler(this, 2)))
        if (editMode == true) {
            // Missing fence coordinates fall back to 0.0 one by one.
            val location = LatLng(geofenceData?.latitude ?: 0.0, geofenceData?.longitude ?: 0.0)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
            val markerOption = MarkerOptions()
            markerOption.position(location)
            if (geofenceCircle != null) {
                googleMap.clear()
            }
            googleMap.addMarker(markerOption)
            val geofence = CircleOptions()
            // Edit mode requires the "data" extra; without it, this !! throws.
            geofence.radius(geofenceData!!.radius.toDouble())
            geofence.strokeColor(resources.getColor(R.color.color_6AB746))
            geofence.fillColor(resources.getColor(R.color.color_40ff0000))
            geofence.center(location)
            geofenceCircle = googleMap.addCircle(geofence)
            // The later zoom-14 move replaces the zoom-12 move made above.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14f))
            // The delete button is visible only when an existing fence is being edited.
            ViewUtils.show(binding.btnDelete)
        } else {
            ViewUtils.hide(binding.btnDelete)
            // Falls back to these fixed coordinates when there is no fence data or it has no
            // latLng.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(geofenceData?.latLng ?: LatLng(28.7041, 77.1025), 12f))
        }
    }

    override fun onResume() {
        super.onResume()
        if (bottomHidden) {
            ViewUtils.show(binding.layBottom)
        } else {
            ViewUtils.hide(binding.layBottom)
        }
    }
}
