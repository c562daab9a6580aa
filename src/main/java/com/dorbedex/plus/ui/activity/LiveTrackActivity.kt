/*
 * Shows one vehicle's live position on a Google map and refreshes it by polling. The vehicle
 * arrives as a JSON "data" extra, and a RefreshTask (TickTimer) repeatedly asks MainViewModel for
 * the single vehicle. The singleVehicleResponse observer stores each successful result in
 * vehicleData and passes it to updateVehicleMarker. That method moves and rotates the marker, adds
 * the point to the route, and then either animates the move (SMOOTH) or jumps and redraws a green
 * trail (JUMP) before refreshing the status icons. The map field is assigned only in onMapReady,
 * so marker drawing, camera moves and the map buttons all depend on getMapAsync having completed.
 */
package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import animation.LatLngInterpolator
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.model.IconModel
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.dorbedex.plus.ui.viewmodels.TokenViewModel
import com.dorbedex.plus.utils.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLiveTrackBinding
import enums.IconColor as IconStatus
import enums.LiveTrackMotion
import kotlinx.coroutines.launch
import app.ui.handlers.RefreshTask as TickTimer
import app.support.BitmapMarkerUtils
import app.support.DialogHelper
import app.support.VehicleIcons as VehicleIconProvider
import app.support.ViewUtils
import app.support.ActionDialogs
import app.alerts.ui.ClickHandler
import app.ui.handlers.ActivityActionLambda
import app.ui.handlers.LiveTrackClickListener
import app.ui.handlers.LiveTrackMapHandler
import app.ui.handlers.liveTrackLocationCoroutine
import app.ui.handlers.liveTrackMarkerCoroutine

/**
 * Registers itself as the map callback, so getMapAsync(this) in onCreate ends in onMapReady, and
 * exposes its Hilt activity component through generatedComponent.
 */
@AndroidEntryPoint
class LiveTrackActivity : AppCompatActivity(), OnMapReadyCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var started = false

    /**
     * Built lazily, so the Hilt component manager exists only after the first generatedComponent
     * call.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the superclass factory in Hilt's activity factory, so the viewModels delegates below
     * get their view models through Hilt.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** The screen's MainViewModel, as the live-track coroutines read it. */
    val viewModel: MainViewModel get() = mainViewModel

    /** The info marker with today's distance (liveTrackMarkerCoroutine), replaced on each update. */
    @JvmField var infoMarker: Marker? = null

    /** The view model the live-track menu's safe-parking action sends its request through. */
    fun getTrackViewModel(): MainViewModel = mainViewModel

    /**
     * Assigned first thing in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: ActivityLiveTrackBinding
    /**
     * Set only in onMapReady; the map-type, zoom and marker code all read it and need the map to
     * be ready first.
     */
    private lateinit var mMap: GoogleMap

    /** The map once it is ready (the same one as mMap), for the marker animator and map menus. */
    @JvmField var map: GoogleMap? = null

    /** Animation frames since the marker's trail was last drawn. */
    @JvmField var pendingCount = 0
    /**
     * Starts as the intent's parsed payload and is replaced by each successful
     * singleVehicleResponse with a non-null body.
     */
    @JvmField var vehicleData: Data? = null

    /**
     * Created on the first updateVehicleMarker call. Its tag keeps the Data last drawn, and the
     * command-response observers pass that tag back into updateVehicleMarker.
     */
    @JvmField var vehicleMarker: Marker? = null

    /**
     * Fetches the vehicle and runs its commands; its four response streams are observed in
     * onMapReady.
     */
    val mainViewModel by viewModels<MainViewModel>()
    val settingViewModel by viewModels<SettingViewModel>()
    /**
     * Holds the Lazy itself rather than delegating to it, so callers must read .value to reach the
     * view model.
     */
    @JvmField val tokenViewModel = viewModels<TokenViewModel>()

    /**
     * The end point of the current SMOOTH animation, and the point that btnRecenter returns to.
     * Only the SMOOTH branch assigns it, so in JUMP mode it stays null.
     */
    @JvmField var currentPosition: LatLng? = null
    /**
     * Null until the first SMOOTH fix; the null check in updateVehicleMarker uses that to tell the
     * first fix from later ones.
     */
    @JvmField var previousPosition: LatLng? = null

    /**
     * Length of one smooth marker move in milliseconds. It is half of the 10000 ms delay passed to
     * each execute call.
     */
    private val animationDuration by lazy {
        5000L
    }

    /**
     * The polling driver: execute schedules getSingleVehicle calls, and refresh is bound to the
     * refresh button.
     */
    private var liveTrackCoroutine : TickTimer ? = TickTimer()
    /**
     * The JUMP-mode trail. moveCamera removes it and redraws it from the whole route each time.
     */
    private var liveTrackPolyLine: Polyline? = null

    /** The last trail segment the marker animator drew. */
    @JvmField var routePolyline: Polyline? = null
    /**
     * Every point passed to updateVehicleMarker is appended here and never cleared. Redraws from
     * the command observers therefore add the same point again.
     */
    private val route = ArrayList<LatLng>()
    private var data = 0

    /**
     * Inflates the layout, parses the vehicle, starts the first fetch, requests the map
     * asynchronously and wires every button. Map-dependent work waits for onMapReady.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the display awake while the screen is tracking.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Get vehicleData from intent
        val serializedString = intent.getStringExtra("data")
        val gson = Gson()
        // Gson returns null for a missing extra. vehicleData then stays null, the name reads
        // "N/A", and no fetch starts.
        val dataModel = gson.fromJson(serializedString, Data::class.java)
        vehicleData = dataModel

        // Starts a fetch before the map exists; the observer that consumes the result is only
        // registered in onMapReady.
        vehicleData?.device_imei?.let {mainViewModel.getSingleVehicle(it.toLong()) }


        binding.backBtn.setOnClickListener {
            finish()
        }




        // Fails with a cast exception if the R.id.map fragment is not a SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.btnMapType.setOnClickListener {
            // Cycles NORMAL, then SATELLITE, then TERRAIN, then back to NORMAL. Any other type,
            // such as one restored from settings, is left as it is.
            if (mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            } else if (mMap.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
            } else if (mMap.mapType == GoogleMap.MAP_TYPE_TERRAIN) {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
        binding.textVehicleName.text = if (vehicleData?.vehicle_name == null) "N/A" else vehicleData?.vehicle_name

        // Add click listeners for the action buttons
        binding.layoutSpeedLimit.setOnClickListener {
            vehicleData?.let {
                // String templates turn a null IMEI or limit into "null"; showSpeedLimitDialog
                // maps a "null" limit to "0".
                showSpeedLimitDialog("${it.device_imei}", "${it.speed_limit}")
            }
        }

        binding.layoutEngineCut.setOnClickListener {
            ActionDialogs.showChoiceDialog(this, vehicleData?.vehicle_name ?: "N/A", ActivityActionLambda(3, this))
        }

        binding.btnZoomIn.setOnClickListener {
            mMap.animateCamera(CameraUpdateFactory.zoomIn())
        }

        binding.btnRecenter.setOnClickListener {
            // Re-enables following, so the next moveCamera animates back to zoom 16; the
            // animation's onFinish switches following off again.
            cameraFollowEnabled = true
            currentPosition?.let { moveCamera(it) }
        }

        binding.btnZoomOut.setOnClickListener {
            mMap.animateCamera(CameraUpdateFactory.zoomOut())
        }

        binding.layoutRefresh.setOnClickListener {
            // Asks the polling task to refresh; the same binding is set again by each execute's
            // refreshListener.
            liveTrackCoroutine?.refresh()
        }

        binding.layoutSafeParking.setOnClickListener {
            // The outcome arrives through the safeParkingResponse observer registered in
            // onMapReady.
            vehicleData?.device_imei?.let { mainViewModel.safeParking(it.toLong()) }
        }

        // The screen's other buttons, each with its LiveTrackClickListener kind (8: traffic), and the
        // vehicle menu.
        binding.toggleIcon.setOnClickListener(LiveTrackClickListener(this, 8))
        findViewById<View>(R.id.btnNavigate).setOnClickListener(LiveTrackClickListener(this, 1))
        findViewById<View>(R.id.btnHistory).setOnClickListener(LiveTrackClickListener(this, 3))
        findViewById<View>(R.id.btnMore).setOnClickListener(LiveTrackClickListener(this, 5))
        findViewById<View>(R.id.btnReports).setOnClickListener(LiveTrackClickListener(this, 6))
        findViewById<View>(R.id.btnVpr).setOnClickListener(LiveTrackClickListener(this, 7))
        // Does nothing while vehicleData is null. Otherwise it calls ClickHandler kind 13 directly
        // with a null view.
        findViewById<View>(R.id.btnVehicleMenu).setOnClickListener { vehicleData?.let { ClickHandler(13, this, it).onClick(null) } }
        findViewById<View>(R.id.btnMapMenu).setOnClickListener(LiveTrackClickListener(this, 4))
    }


    /**
     * Draws one fix. A null argument falls back to vehicle type 1, coordinates 0.0, angle 0 and
     * status 0; it then skips polling registration and the status icons, and the marker tag falls
     * back to vehicleData.
     */
    fun updateVehicleMarker(data: Data?) {
        val vehicleTypeId = data?.vehicle_type_id ?: 1
        val vehicleIcon = VehicleIconProvider.getVehicleIcon(vehicleTypeId)

        val lat = "${data?.lattitute}".toDoubleOrNull() ?: 0.0
        val lng = "${data?.longitute}".toDoubleOrNull() ?: 0.0
        val latLng = LatLng(lat, lng)


        val angle = "${data?.angle}".toDoubleOrNull() ?: 0.0
        val vehicleStatus = data?.vehicle_current_status ?: 0

        // The icon depends on both vehicle type and current status, so a status change swaps the
        // image on the next call.
        val drawableResId = vehicleIcon.getLiveTrackVehicleIcon(vehicleStatus)

        val bitmap = BitmapFactory.decodeResource(resources, drawableResId)
        val smallMarkerIcon = BitmapDescriptorFactory.fromBitmap(
            BitmapMarkerUtils.getResizedBitmap(bitmap)
        )

        // For example, angle 0 gives angleResult 0 and anchor (0.5, 0), while angle 50 gives -π/2
        // and anchor (0, 0.5).
        val angleResult = -angle * Math.PI / 100
        val anchorX = .5 + .5 * Math.sin(angleResult)
        val anchorY = .5 - .5 * Math.cos(angleResult)
        // Only an existing marker receives this anchor; a marker created just below keeps the
        // centre anchor until the next call.
        vehicleMarker?.setAnchor(anchorX.toFloat(), anchorY.toFloat())

        // The marker is created once, on the first call, and every later call updates that same
        // marker.
        if (vehicleMarker == null) {
            val markerOptions = MarkerOptions().position(latLng).icon(smallMarkerIcon).anchor(0.5f, 0.5f)
            vehicleMarker?.showInfoWindow()
            vehicleMarker=mMap.addMarker(markerOptions)
        }

        // Rotation takes the raw angle in degrees, while the anchor above uses the scaled
        // angleResult.
        vehicleMarker?.rotation = angle.toFloat()
        vehicleMarker?.setIcon(smallMarkerIcon)
        // The stored Data is what the speed-limit, engine-cut and safe-parking observers later
        // redraw from.
        vehicleMarker?.tag = data ?: vehicleData


        route.add(latLng)
        // Modes other than SMOOTH place the marker at once; SMOOTH leaves the move to the animator
        // below.
        if (settingViewModel.appStorage.liveTrackMotion != LiveTrackMotion.SMOOTH) vehicleMarker?.position = latLng
        vehicleMarker?.showInfoWindow()
        // Polling is only (re)registered when fresh data is passed: each execute schedules the
        // next fetch after the delay.
        if (data != null) {
            lifecycleScope.launch {
                liveTrackCoroutine?.execute(
                    lifecycleScope,
                    delayTime = 10000L,
                    start = {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.layoutRefresh.visibility = View.GONE
                    },
                    doWork = {
                        data.device_imei?.let {
                            // Hides the progress bar and the refresh button as soon as the request
                            // has been issued.
                            mainViewModel.getSingleVehicle(it.toLong())
                            binding.progressBar.visibility = View.GONE
                            binding.layoutRefresh.visibility = View.GONE
                        }
                    },
                    complete = {
                        binding.progressBar.visibility = View.GONE
                        binding.layoutRefresh.visibility = View.VISIBLE
                    },
                    refreshListener = {binding.layoutRefresh.setOnClickListener {
                            liveTrackCoroutine?.refresh()
                        }})
            }
            // The fresh data's address and today's distance (the info marker's title).
            lifecycleScope.launch { liveTrackLocationCoroutine(this@LiveTrackActivity, data) }
            // Receives mMap directly, so it relies on onMapReady having run before any non-null
            // update.
            lifecycleScope.launch { liveTrackMarkerCoroutine(this@LiveTrackActivity, mMap) }
        }
        // Status icons update only when real data was passed, not on the null fallback path.
        data?.let { updateStatusIcons(it) }

        // The motion mode is read from storage on every call, so a settings change applies from
        // the next fix.
        when (settingViewModel.appStorage.liveTrackMotion) {
            LiveTrackMotion.SMOOTH -> {
                when {
                    // On the first fix there is nothing to animate from, so both ends are set to
                    // this point and the camera moves straight to it.
                    previousPosition == null -> {
                        // Set current and previous position to starting position
                        // on the first location update
                        currentPosition = latLng
                        previousPosition = latLng
                        vehicleMarker?.position = latLng
                        vehicleMarker?.isVisible
                        moveCamera(currentPosition!!)

                    }

                    else -> {
                        // Get previous  current location before updating the current
                        previousPosition = currentPosition
                        currentPosition = latLng // new location
                        val duration =
                            animationDuration
                        // Captures the start point for the axis check; the animation itself reads
                        // the fields on every frame.
                        val lastPos=previousPosition
                        // Emits progress from 0 to 1 linearly across animationDuration.
                        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                            setDuration(duration)
                            interpolator = LinearInterpolator()
                        }
                        // Produces a point between previousPosition and currentPosition for each
                        // progress value, for example part-way at 0.5.
                        val latLngInterpolator= LatLngInterpolator.Spherical()
                        // The marker only animates when both latitude and longitude changed; a fix
                        // that moves along a single axis updates currentPosition and is set on the
                        // marker directly.
                        if(latLng.latitude != lastPos?.latitude &&latLng.longitude != lastPos?.longitude) {
                            // Each frame reads previousPosition and currentPosition from the
                            // fields, so a fix arriving mid-animation changes the path's ends.
                            // Exceptions are printed and the frame is skipped.
                            valueAnimator.addUpdateListener { valueAnimation ->
                                try {
                                    val progress: Float = valueAnimation.animatedValue as Float
                                    val marker = vehicleMarker
                                    if (marker != null) {
                                        val newPos = latLngInterpolator
                                            .interpolate(progress, previousPosition!!, currentPosition!!)
                                        if (marker != null) {
                                            marker.position = newPos
                                            marker.showInfoWindow()
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            valueAnimator.start()
                            // The camera goes to the animation's start point. With following off,
                            // SMOOTH mode always recentres there, because of the check in
                            // moveCamera.
                            moveCamera(previousPosition!!)
                        } else {
                            // Single-axis moves skip the animator and place the marker directly.
                            vehicleMarker?.position = latLng
                        }

                    }
                }

            }


            // The marker jumps to the fix, and moveCamera also redraws the whole route as the
            // green trail.
            LiveTrackMotion.JUMP -> {
                vehicleMarker?.position = latLng
                moveCamera(latLng)


            }

            else -> {}
        }

    }

    /**
     * Starts true, so the first camera move animates to zoom 16. Afterwards it stays off until
     * btnRecenter, so later moves keep the user's zoom.
     */
    private var cameraFollowEnabled = true

    /**
     * Stores the map, applies the map settings, draws the vehicle from the intent data, starts
     * polling and registers the four response observers.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        map = googleMap

        with(mMap) {
            // Flips the traffic layer from its current state instead of setting a fixed value.
            isTrafficEnabled = !isTrafficEnabled
            uiSettings.isCompassEnabled
            // Applies the map type saved in settings, which btnMapType then cycles from.
            mapType = settingViewModel.appStorage.mapType.value
            isBuildingsEnabled
        }

        // Enable location tracking if permission is granted
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Shows the user's own location only when both location permissions are already
            // granted; no permission is requested here.
            mMap.isMyLocationEnabled = true
        }

        // This first draw also registers polling when vehicleData is non-null, because its
        // argument is then non-null.
        updateVehicleMarker(vehicleData)

        lifecycleScope.launch {
            // Schedules polling with no complete callback, so the refresh button is not made
            // visible from this registration.
            liveTrackCoroutine?.execute(
                lifecycleScope,
                delayTime = 10000L,
                start = {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.layoutRefresh.visibility = View.GONE
                },
                doWork = {
                    vehicleData?.device_imei?.let { deviceId ->
                        mainViewModel.getSingleVehicle(deviceId.toLong())
                    }

                },
                refreshListener = {
                    binding.layoutRefresh.setOnClickListener {
                        liveTrackCoroutine?.refresh()
                    }
                }
            )
        }


        // Only a SUCCESS with a non-null payload changes state: it replaces vehicleData and
        // redraws. ERROR, LOADING and empty bodies leave the screen unchanged.
        mainViewModel.singleVehicleResponse.observe(this) { it ->

            when (it?.status) {

                Status.SUCCESS -> {
                    val dataParsed: Data? = it.data?.data
                    if(dataParsed!=null){
                        vehicleData = dataParsed
                        updateVehicleMarker(vehicleData)
                    }

                }

                Status.ERROR -> {

                }

                Status.LOADING -> {

                }

                else -> {}
            }
        }
        mainViewModel.updateSpeedLimitResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    vehicleMarker?.let { it1 -> updateVehicleMarker(it1.tag as Data?) }
                    ViewUtils.showToast(this, it.data?.message)
                }

                Status.ERROR -> {
                    // Failures go to LiveTrackMapHandler kind 9; success shows the server message
                    // as a toast.
                    LiveTrackMapHandler(this, 9).invoke(it)
                }

                Status.LOADING -> {

                }

                else -> {}
            }
        }
        mainViewModel.engineCutResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    vehicleMarker?.let { it1 -> updateVehicleMarker(it1.tag as Data?) }
                    ViewUtils.showToast(this, it.data?.message)
                }

                Status.ERROR -> {
                    // Same handling as the speed-limit observer, with handler kind 10 for
                    // failures.
                    LiveTrackMapHandler(this, 10).invoke(it)
                }

                Status.LOADING -> {

                }

                else -> {}
            }
        }
        // The handler runs for every emission, including LOADING and SUCCESS, before the marker is
        // redrawn on success.
        mainViewModel.safeParkingResponse.observe(this) {
            // LiveTrackMapHandler's default kind: the server's message, or the error's data.
            LiveTrackMapHandler(this, 11).invoke(it)
            when (it?.status) {
                Status.SUCCESS -> {
                    vehicleMarker?.let { it1 -> updateVehicleMarker(it1.tag as Data?) }
                }

                Status.ERROR -> {

                }

                Status.LOADING -> {

                }

                else -> {}

            }
        }

        // Another polling registration, with an empty start, no complete and no refresh listener.
        lifecycleScope.launch {
            liveTrackCoroutine?.execute(
                lifecycleScope,
                delayTime = 10000L,
                start = {
                },
                doWork = {
                    vehicleData?.device_imei?.let { deviceId ->
                        mainViewModel.getSingleVehicle(deviceId.toLong())
                    }
                }
            )
        }

        // Registers polling with the same callbacks as updateVehicleMarker's branch, for the
        // intent's vehicle.
        vehicleData?.let { data ->
            lifecycleScope.launch {
                liveTrackCoroutine?.execute(
                    lifecycleScope,
                    delayTime = 10000L,
                    start = {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.layoutRefresh.visibility = View.GONE
                    },
                    doWork = {
                        data.device_imei?.let {
                            mainViewModel.getSingleVehicle(it.toLong())
                            binding.progressBar.visibility = View.GONE
                            binding.layoutRefresh.visibility = View.GONE
                        }
                    },
                    complete = {
                        binding.progressBar.visibility = View.GONE
                        binding.layoutRefresh.visibility = View.VISIBLE
                    },
                    refreshListener = {binding.layoutRefresh.setOnClickListener {
                            liveTrackCoroutine?.refresh()
                        }})
            }
        }

        vehicleData?.let { updateStatusIcons(it) }


    }
    /**
     * While following, it animates to the point at zoom 16 over 1000 ms; finishing switches
     * following off, and a cancel leaves it on for the next try. Otherwise it jumps instantly at
     * the current zoom.
     */
    private fun moveCamera(location: LatLng) {
        // Move the camera to the location
        if(cameraFollowEnabled){
            mMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom( location,
                        16f
                    )
                ),
                1000,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        cameraFollowEnabled = false
                    }

                    override fun onCancel() {
                    }
                }
            )
        }else {
            // With following off in JUMP mode, a vehicle still inside the visible bounds leaves
            // the camera where it is.
            if(!mMap.projection.visibleRegion.latLngBounds.contains(location) || settingViewModel.appStorage.liveTrackMotion == LiveTrackMotion.SMOOTH) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        mMap.cameraPosition.zoom
                    )
                )
            }
        }
        // In JUMP mode the trail is rebuilt from every stored route point as a 10-pixel green
        // line.
        if (settingViewModel.appStorage.liveTrackMotion==LiveTrackMotion.JUMP) {
            liveTrackPolyLine?.remove()
            val polylineOptions =PolylineOptions().addAll(route).width(10f).color(Color.GREEN)
            liveTrackPolyLine= mMap.addPolyline(polylineOptions)

        }

    }


    /**
     * Builds one IconModel per sensor, tints the matching icons with each model's colour, and
     * shows the optional AC, door and temperature rows that the vehicle's package allows.
     */
    private fun updateStatusIcons(data: Data) {
        // Falls back to vehicle type 0 here, whereas updateVehicleMarker uses 1.
        val vehicleIcon = VehicleIconProvider.getVehicleIcon(data.vehicle_type_id ?: 0)
        val iconResId = vehicleIcon.getVehicleDashBoardIcon(data.vehicle_current_status ?: 0)
        val bitmap = BitmapFactory.decodeResource(resources, iconResId)

        binding.vehicleIcon.setImageBitmap(bitmap)

        // The listener is replaced on every call, so it always opens DashBoardSetting with the
        // latest data. A null IMEI is sent as the text "null".
        binding.btnSetting.setOnClickListener {

            val navigationBundle = Bundle()
            navigationBundle.putString("deviceID", data.device_imei.toString())
            val intent = Intent(
                this@LiveTrackActivity, DashBoardSetting::class.java
            )
            intent.putExtra(LiveBundles.KEY_DATA, navigationBundle)
            startActivity(intent)


        }



        // A temperature of 24.5 gives ACTIVE with "24.5℃". A null temperature gives NO_DATA with
        // "0℃", formatted through R.string.status.
        val temperatureModel = IconModel(
            if (data.temperature != null) IconStatus.ACTIVE else IconStatus.NO_DATA,

            R.drawable.ic_temperature,
            getString(
                R.string.status, "${data.temperature?.toString() ?: "0"}\u2103"
            )
        )



        // The status is converted with toInt and compared as text, so 1 means ACTIVE, any other
        // number means IN_ACTIVE, and null means NO_DATA. The door model below follows the same
        // rule.
        val acModel = IconModel(
            data.ac_status?.let {
                when {
                    "${it.toInt()}".equals(
                        "1", false
                    ) -> IconStatus.ACTIVE

                    else -> IconStatus.IN_ACTIVE
                }
            } ?: IconStatus.NO_DATA, R.drawable.ic_ac, getString(R.string.common_ac)
        )
        val doorModel = IconModel(
            data.door_status?.let {
                when {
                    "${it.toInt()}".equals(
                        "1", false
                    ) -> IconStatus.ACTIVE

                    else -> IconStatus.IN_ACTIVE
                }
            } ?: IconStatus.NO_DATA, R.drawable.ic_doors, getString(R.string.common_doors)
        )
        // Same rule as AC, except that a missing value gives FIXED instead of NO_DATA; the power
        // model does the same.
        val ignitionModel = IconModel(
            data.ignition?.let {
                when {
                    "${it.toInt()}".equals(
                        "1", false
                    ) -> IconStatus.ACTIVE

                    else -> IconStatus.IN_ACTIVE
                }
            } ?: IconStatus.FIXED, R.drawable.ic_ignition, getString(R.string.common_ignition)
        )
        val powerModel = IconModel(
            data.power_status?.let {
                when {
                    "${it.toInt()}".equals(
                        "1", false
                    ) -> IconStatus.ACTIVE

                    else -> IconStatus.IN_ACTIVE
                }
            } ?: IconStatus.FIXED, R.drawable.ic_vehicle_power, getString(R.string.common_power)
        )

        // The GPS flag is compared as text: "1" means ACTIVE, any other text means IN_ACTIVE, and
        // null means FIXED.
        val gpsSignalModel = IconModel(
            when (data.gpssignal) {
                null -> IconStatus.FIXED
                "1" -> IconStatus.ACTIVE
                else -> IconStatus.IN_ACTIVE
            }, R.drawable.ic_gps_signel, getString(R.string.common_gps)
        )

        // If power_status's text contains '1', or the percentage is missing, the status is
        // NO_DATA. Otherwise 20 gives YELLOW, 40 gives IN_ACTIVE and 80 gives ACTIVE, and the
        // title is the bare number, such as "80".
        val batteryModel = IconModel(
            if (("${data.power_status}".contains('1') || data.battery_percentage == null)) {
                IconStatus.NO_DATA
            } else if (data.battery_percentage!! <= 25) {
                IconStatus.YELLOW
            } else if (data.battery_percentage!! <= 50) {
                IconStatus.IN_ACTIVE
            } else {
                IconStatus.ACTIVE
            },
            R.drawable.ic_battery,
            data.battery_percentage?.toString() ?: "0%"
        )
        // A voltage of 1 or more is ACTIVE. A missing voltage becomes -1, so NO_DATA, and its
        // title reads "nullv".
        val vehicleBatteryVoltageModel = IconModel(
            if ((data.vehicle_battery_volt?.toFloat()
                    ?: -1f) >= 1
            ) IconStatus.ACTIVE else IconStatus.NO_DATA,
            R.drawable.ic_fe_navigation_battery,
            "${data.vehicle_battery_volt}v"
        )

        val gsmModel = IconModel(
            when (data.gsm_status) {
                null -> IconStatus.NO_DATA
                "1" -> IconStatus.ACTIVE
                else -> IconStatus.IN_ACTIVE
            }, R.drawable.ic_gsm, getString(R.string.common_gsm)
        )

        // The mapping is inverted: "1" means IN_ACTIVE, "0" means ACTIVE, any other value means
        // YELLOW, and null means NO_DATA.
        val immobilizerModel = IconModel(
            when (data.immobilizer_status?.toString()) {
                null -> IconStatus.NO_DATA
                "1" -> IconStatus.IN_ACTIVE
                "0" -> IconStatus.ACTIVE
                else -> IconStatus.YELLOW
            },
            R.drawable.ic_immo_driver,
            getString(R.string.immobilizer_status)
        )
        // Each icon is tinted with the colour resource its model's IconStatus carries.
        with(binding) {
            ignitionStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, ignitionModel.color.colorId))

            powerStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, powerModel.color.colorId))

            gpsSignalIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, gpsSignalModel.color.colorId))

            batteryIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, batteryModel.color.colorId))
            batteryTextView.text = batteryModel.title

            immobilizerStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, immobilizerModel.color.colorId))

            acStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, acModel.color.colorId))
            doorStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, doorModel.color.colorId))

            temperatureStatusIcon.setColorFilter(ContextCompat.getColor(this@LiveTrackActivity, temperatureModel.color.colorId))
            vehicleTempTextView.text = temperatureModel.title

        }

        // The battery row is hidden whenever its model's colour is grayIcon.
        if (batteryModel.color.colorId == R.color.grayIcon) ViewUtils.hide(binding.layBattery)
        val packageName = data.package_name
        // Rows are only ever displayed here, never hidden, so a row once shown stays visible on
        // later updates. "Basic" adds nothing, and any unlisted or null package shows all three
        // rows when they are not gray.
        when (packageName) {
            "Basic" -> {

            }

            "Basic+AC" -> {
                if (acModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layAc)
            }

            "Basic+Door" -> {
                if (doorModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layDoor)
            }

            "Basic+Temp" -> {
                if (temperatureModel.color.colorId != R.color.grayIcon) ViewUtils.display(binding.layTemp)
            }

            "Basic+Door+AC" -> {
                if (acModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layAc)
                if (doorModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layDoor)
            }

            "Basic+AC+Temp" -> {
                if (acModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layAc)
                if (temperatureModel.color.colorId != R.color.grayIcon) ViewUtils.display(binding.layTemp)
            }

            else -> {
                if (acModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layAc)
                if (temperatureModel.color.colorId != R.color.grayIcon) ViewUtils.display(binding.layTemp)
                if (doorModel.color.colorId != R.color.grayIcon)  ViewUtils.display(binding.layDoor)
            }
        }

    }

    /**
     * "null" becomes "0", "60.7" becomes "60", and non-numeric text becomes "null". The chosen
     * speed goes to updateSpeedLimitValues, and its result reaches the updateSpeedLimitResponse
     * observer.
     */
    fun showSpeedLimitDialog(deviceIMEI: String, speedStr:String) {

        val speedInteger = if (speedStr.equals("null", ignoreCase = false)
        ) "0"
        else speedStr.toDoubleOrNull()?.toInt()?.toString() ?: "null"

        DialogHelper.showSpeedLimitDialog(this, speedInteger, getString(R.string.update_speed_limit)) { speed ->
            mainViewModel.updateSpeedLimitValues(deviceIMEI, speed)

        }

    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration so that only fontScale changes.
        val defaultConfig: Configuration? = newBase?.resources?.configuration
        val configuration = Configuration(defaultConfig)
        val fontScale = 1F
        // A scale of 1 keeps this screen's text at its designed size whatever the system font size
        // is.
        configuration.fontScale = fontScale
        // Applied before super.attachBaseContext, ahead of any resource lookup, so the override
        // takes effect.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }
}
