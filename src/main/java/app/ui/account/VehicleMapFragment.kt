/*
 * Shows the fleet on a Google map and keeps it current. The fragment requests the multi-vehicle
 * dashboard through MainViewModel and observes its LiveData. When a response arrives and the map
 * is ready, it clears the map and draws one marker for each vehicle that has coordinates. While
 * the view is resumed, a loop requests the dashboard again every refreshInterval and restarts a
 * RefreshCountdownTimer. Engine-cut and speed-limit results reopen the vehicle sheet from the last
 * dashboard the view model holds. The Hilt plumbing wraps the context and injects once in
 * onAttach, and mMap exists only after onMapReady.
 */
package app.ui.account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.dorbedex.plus.ui.viewmodels.TokenViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.handlers.LambdaObserver
import app.di.VehicleStatusFilter
import com.dorbedex.plus.R
import L2.VehicleMarkers as MapUtils
import L2.MapMarker
import com.dorbedex.plus.domain.dto.engineCut.EngineCutResponse
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse

class VehicleMapFragment :  Fragment(), OnMapReadyCallback, GeneratedComponentManager<Any> {

    /**
     * viewModels() scopes both view models to this fragment and builds them through the Hilt
     * factory that defaultViewModelProviderFactory returns below.
     */
    val mainViewModel: MainViewModel by viewModels()
    val settingViewModel: SettingViewModel by viewModels()

    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentVehicleMapBinding
    /**
     * Assigned only in onMapReady, so callers that may run earlier must check isInitialized.
     */
    lateinit var mMap: GoogleMap

    /**
     * While non-null, each drawn marker's position is added to this builder; while null, positions
     * are not collected.
     */
    @JvmField
    var markerListener: LatLngBounds.Builder? = null
    /**
     * The vehicle picked last, either by a marker tap or in the vehicle sheet.
     */
    @JvmField
    var dashboardData: Data? = null
    /**
     * Replaced on every poll pass; the previous timer is cancelled first.
     */
    @JvmField
    var liveTimer: RefreshCountdownTimer? = null
    /**
     * updateMarkers refreshes the marker whose vehicle_name equals this value.
     */
    var vehicleName: String? = null

    /**
     * The stored interval is in seconds and becomes milliseconds here (30 gives 30000). It is read
     * once, on first use, so a later settings change does not affect this fragment instance.
     */
    @JvmField val refreshInterval: Lazy<Long> = lazy {
        settingViewModel.appStorage.mapRefreshInterval * 1000L
    }

    /**
     * Keyed by vehicle_name, so each redraw overwrites the entry for the same name.
     */
    @JvmField
    val markers = HashMap<String, MapMarker>()
    @JvmField
    var firstLoad = true

    private val tokenViewModel: TokenViewModel by viewModels()

    /** The map once ready, as the Java listeners read it. */
    @JvmField
    var map: GoogleMap? = null

    /**
     * After an engine cut or a speed-limit change the vehicle sheet is shown again from the
     * dashboard the view model last held.
     */
    private val EngineCutResponse.response: MultiVehicleDashboardResponse?
        get() = mainViewModel.multiVehicleDashboardResponse.value?.data

    /**
     * Like the engine-cut lookup, this ignores its receiver and reads the view model's current
     * dashboard.
     */
    private val UpdateSpeedLimitResponse.response: MultiVehicleDashboardResponse?
        get() = mainViewModel.multiVehicleDashboardResponse.value?.data

    /**
     * VehicleStatusFilter.fromString maps the text to a filter, and the overload that takes a
     * filter then does the selection.
     */
    private fun MultiVehicleDashboardResponse.getTypedResponse(type: String): List<Data?> =
        getTypedResponse(VehicleStatusFilter.fromString(type))

    /**
     * Reads the view model's current dashboard rather than a passed response, keeps the TOTAL set,
     * drops null entries, and draws a marker only when both coordinates are present. For three
     * vehicles, one without a longitude, two markers are drawn. It never clears the map itself, so
     * every caller clears it first to avoid duplicates.
     */
    fun updateMarkers(isVehicleNameVisible: Boolean) {
        val response = mainViewModel.multiVehicleDashboardResponse.value?.data?.getTypedResponse(VehicleStatusFilter.TOTAL)
        response?.filterNotNull()?.forEach { data ->
            // Ensure latitude and longitude are non-null
            if (data.lattitute != null && data.longitute != null) {
                // Adds the marker to mMap, so mMap must already be initialized.
                val marker = MapUtils.createMarker(requireActivity(), mMap, data, isVehicleNameVisible)
                markerListener?.include(marker.position())

                // Throws ClassCastException if the marker does not carry a Data.
                val updatedData = marker.data as Data
                // Only the selected vehicle's marker is refreshed; a null vehicleName matches
                // nothing.
                if (vehicleName == updatedData.vehicle_name && vehicleName != null) {
                    marker.refresh()
                }
                // A vehicle with a null vehicle_name throws here; a later vehicle with the same
                // name replaces the earlier entry.
                markers[updatedData.vehicle_name!!] = marker
            }
        }
    }


    /**
     * Draws whatever dashboard the view model holds at this moment, so a response that arrived
     * before the map was ready still appears.
     */
    override fun onMapReady(map: GoogleMap) {
        this.mMap = map
        this.map = map

        app.support.MapUtils.setup(map)
        mMap.setMapType(
            settingViewModel.appStorage.mapType.id
        )
        mMap.clear()
        map.setOnMarkerClickListener(VehicleMarkerClickListener(this))

        // code to display vehicles name if settingViewModel.appStorage.showVehicleNumber is true (on/off)
        if (!settingViewModel.appStorage.showVehicleNumber) {
            // The icon follows the stored setting: bulb_off when names are hidden, icbulb when
            // they are shown.
            mMap.clear()
            updateMarkers(false)
            binding.image2.setImageResource(
                R.drawable.bulb_off
            )
        } else {
            mMap.clear()
            updateMarkers(true)
            binding.image2.setImageResource(
                R.drawable.icbulb
            )
        }

        // var overriding click for all the marker
        map.setOnMarkerClickListener(VehicleMarkerClickListener(this))
    }

    /**
     * Returns the Hilt-wrapped context, which is created on first need. It returns null only while
     * detached and before injection.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !componentInjected) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    /**
     * Wraps the default factory so that Hilt-provided view models can be built.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    /**
     * Builds the wrapper at most once; componentInjected records the fix flag for the context
     * present at that time.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * check throws IllegalStateException when an existing wrapper belongs to a different activity.
     * The injected flag then allows injection only once, whichever onAttach overload runs or if
     * both run.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.componentManager
        check(componentManager == null || FragmentComponentManager.findActivity(
            componentManager
        ) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentManager()
        if (!injected) {
            injected = true
            // The first call builds the component; the cast result is not kept.
            generatedComponent() as FragmentEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, which is cloned with the Hilt context below, and
        // not the inflater passed in.
        binding = FragmentVehicleMapBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Views inflated through this inflater receive the Hilt context wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
    }

    private var componentManager: ContextWrapper? = null
    private var componentInjected = false

    /**
     * Double-checked locking on a volatile field builds the FragmentComponentManager only once,
     * even when threads race.
     */
    override fun generatedComponent(): Any {
        if (componentManagerInstance == null) {
            synchronized(lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance =
                        FragmentComponentManager(
                            this
                        )
                }
            }
        }
        return componentManagerInstance!!.generatedComponent()
    }

    private val lock = Any()
    @Volatile
    private var componentManagerInstance: FragmentComponentManager? = null
    private var injected = false

    /**
     * Requests the dashboard, waits for the map, wires the buttons, observes three results and
     * starts the resumed poll loop, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Fetch the dashboard data once on start
        mainViewModel.getMultiVehicleDashboard()

        // Throws if R.id.map is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // mMap stays uninitialized until the map is ready. Zoom clicks before then do nothing;
        // other clicks throw on the lateinit access.
        mapFragment.getMapAsync(this)

        binding.lay3.setOnClickListener {
            if (::mMap.isInitialized) MapUtils.zoomOut(mMap)
        }

        binding.lay0.setOnClickListener {
            if (::mMap.isInitialized) MapUtils.zoomIn(mMap)
        }

        // Clears drawn markers but keeps the markers map; they return on the next successful
        // response or redraw.
        binding.image1.setOnClickListener {
            mMap.clear()
        }

        binding.lay2.setOnClickListener {

        }

        // The callback applies the map type again once the dialog has changed it.
        binding.mapNavigation.setOnClickListener {
            requireContext().getMapSettingsDialog(settingViewModel, mMap, R.drawable.bulb) {
                mMap.setMapType(
                    settingViewModel.appStorage.mapType.id
                )
            }
        }

        binding.lay5.setOnClickListener {

        }

        // Redraws with the stored label setting and sets the bulb icon to match it.
        binding.lay4.setOnClickListener {
            if (!settingViewModel.appStorage.showVehicleNumber) {
                mMap.clear()
                binding.image2.setImageResource(
                    R.drawable.bulb_off
                )
                updateMarkers(false)

            } else {
                mMap.clear()
                binding.image2.setImageResource(
                    R.drawable.icbulb
                )
                updateMarkers(true)
            }
        }

        // The tab's other buttons, each with its ClickListenerFactory kind: 2 traffic, 0 labels (stored),
        // 3 refresh now (on the countdown it restarts), 4 navigate to the tapped vehicle, 1 the map sheet.
        binding.trafficButton.setOnClickListener(ClickListenerFactory(this, 2))
        binding.vehicleNumberButton.setOnClickListener(ClickListenerFactory(this, 0))
        binding.timerText.setOnClickListener(ClickListenerFactory(this, 3))
        binding.navigateButton.setOnClickListener(ClickListenerFactory(this, 4))
        binding.mapMenuButton.setOnClickListener(ClickListenerFactory(this, 1))

        // On Loading, an empty click listener makes lay1 clickable, so taps on it are consumed and
        // do nothing. On Success, the redraw reads the view model value, which is the same value
        // this observer has just received.
        mainViewModel.multiVehicleDashboardResponse.observe(viewLifecycleOwner, LambdaObserver { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    binding.loadingBuffer.visibility = View.VISIBLE
                    binding.lay1.setOnClickListener {  }
                }
                is NetworkResult.Success -> {
                    binding.loadingBuffer.visibility = View.GONE
                    binding.loader.visibility = View.GONE // shown by refresh now
                    // Before the map is ready there is nothing to draw on; onMapReady draws the
                    // response the view model holds then.
                    if (!::mMap.isInitialized) return@LambdaObserver
                    // A Success without data leaves the markers already drawn in place.
                    if (result.data != null) {
                        mMap.clear() // as onMapReady does, so refreshes do not pile markers up
                        updateMarkers(settingViewModel.appStorage.showVehicleNumber)
                    }
                }
                else -> {
                }
            }
        })

        // On success, the vehicle sheet opens from the last dashboard filtered by "success".
        // Picking a vehicle refreshes its marker and records it as the selection.
        mainViewModel.updateSpeedLimitResponse.observe(viewLifecycleOwner, LambdaObserver { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    binding.loadingBuffer.visibility = View.VISIBLE
                    binding.lay1.setOnClickListener {  }
                }
                is NetworkResult.Success -> {
                    if (result.data != null) {
                        binding.loadingBuffer.visibility = View.GONE
                        context?.getVehicleSearchBottomSheet(result.data.response?.getTypedResponse("success"), mMap) {
                            markers[it.vehicle_name]?.refresh()
                            vehicleName = it.vehicle_name
                            dashboardData = it
                        }
                    }
                }
                else -> {
                }
            }
        })

        // Follows the same flow as the speed-limit result, using the engine-cut response.
        mainViewModel.engineCutResponse.observe(viewLifecycleOwner, LambdaObserver { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    binding.loadingBuffer.visibility = View.VISIBLE
                    binding.lay1.setOnClickListener {  }
                }
                is NetworkResult.Success -> {
                    if (result.data != null) {
                        binding.loadingBuffer.visibility = View.GONE
                        context?.getVehicleSearchBottomSheet(result.data.response?.getTypedResponse("success"), mMap) {
                            markers[it.vehicle_name]?.refresh()
                            vehicleName = it.vehicle_name
                            dashboardData = it
                        }
                    }
                }
                else -> {
                }
            }
        })
        // Runs only while the view is resumed; pausing cancels it, and each resume starts it again
        // with an immediate request. On top of the request at the start of onViewCreated, the
        // first resume therefore requests once more at once. With a 30 s interval, requests follow
        // at 0, 30 and 60 s.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                do {
                    mainViewModel.getMultiVehicleDashboard()
                    // Cancelling before replacing keeps a single countdown running.
                    liveTimer?.cancel()
                    liveTimer = RefreshCountdownTimer(this@VehicleMapFragment, refreshInterval.value)
                    liveTimer?.start()
                    delay(refreshInterval.value)
                } while (true)
            }
        }
    }

    /**
     * Follows the same injection path as the Activity overload, but without the same-activity
     * check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentEntryPoint
        }
    }
}
