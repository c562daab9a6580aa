package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.support.DateFormatter
import app.support.MapUtils
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import maps.MapClickListener
import app.databinding.ReplayHistoryBinding
import app.timer.AnimatedCarController
import app.timer.PlaybackState
import app.ui.handlers.ReplayHistoryCallback2
import app.ui.handlers.ReplayHistoryClickListener
import app.ui.handlers.ReplayResultHandler
import com.dorbedex.plus.network.NetworkResultKt
import app.di.AppConstants
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.dorbedex.plus.R
import com.dorbedex.plus.MainActivity
import com.dorbedex.plus.domain.dto.playBackReport.Playback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplayHistoryActivity : AppCompatActivity(), OnMapReadyCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    lateinit var binding: ReplayHistoryBinding
    @JvmField
    var vehicleData: Data? = null
    @JvmField
    var startTime = DateFormatter.i()
    @JvmField
    var endTime = DateFormatter.g()
    private val mainViewModel: MainViewModel by viewModels()
    lateinit var mMap: GoogleMap
    @JvmField var playBackController: AnimatedCarController? = null
    @JvmField var speedLimit = 500.0
    private val points = ArrayList<Any?>()
    private val pageIndex = MutableLiveData(0)

    @JvmField
    var pathPoints: List<Playback?> = emptyList()

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        MapUtils.setup(map)

        // With no vehicle data, or no vehicle type on it, the controller is given type 1.
        playBackController = AnimatedCarController(
            mapWrapper = mMap,
            context = this,
            seekBar = binding.seekBar,
            vehicleTypeId = vehicleData?.vehicle_type_id ?: 1
        )

        mMap.setOnMapClickListener(MapClickListener(this))

        // The play button shows pause while playing and play otherwise (ReplayHistoryCallback2 kind 1).
        playBackController?.state?.observe(this) { ReplayHistoryCallback2(this, 1)(it) }
        // The time, address and speed of the point at the seek position (ReplayHistoryCallback2 kind 3).
        playBackController?.let { ReplayHistoryCallback2(this, 3)(it.positionData) }

        // Play/pause: pauses while playing, plays on from a pause, and once the route's end is
        // reached goes back to its start, paused.
        binding.playIcon.setOnClickListener {
            playBackController?.apply {
                when (state.value) {
                    PlaybackState.PLAYING -> pause()
                    PlaybackState.PAUSE -> {
                        // The resumed flag is set before the state, so code reacting to PLAYING
                        // sees it as a resume.
                        resumed = true
                        state.setValue(PlaybackState.PLAYING)
                        resume()
                    }
                    PlaybackState.RESTART -> {
                        state.setValue(PlaybackState.PAUSE)
                        seekBar.progress = 0
                    }
                    else -> {}
                }
            }
        }

        // Restart: the car goes back to the route's first point, paused, at any state.
        binding.ivReplay.setOnClickListener {
            playBackController?.apply {
                state.setValue(PlaybackState.PAUSE)
                animator?.cancel()
                seekBar.progress = 0
            }
        }

        // Every playback response resets the total time, the stop list and the speed limit on the
        // existing controller; if the map is not ready yet the controller is null and nothing
        // happens.
        mainViewModel.playBackReportResponse.observe(this) { playBackData ->
            // A refused request shows its message (ReplayResultHandler 0).
            NetworkResultKt.handleResult(playBackData, this, {}, ReplayResultHandler(this, playBackData, 0), {})
            drawPlayback(playBackData?.data)
            playBackController?.apply {
                setTotalTime(playBackData?.data?.summary_data?.total_time.toString())

                val stops = arrayListOf<String>()
                // Stops with a null start time are left out of the list instead of being added as
                // nulls.
                playBackData?.data?.stoppage_points?.forEach { it?.start_time?.let(stops::add) }
                setStoppageList(stops)
                setSpeedLimit(speedLimit)

                onStateChanged = {
                    setSharedPref(AppConstants.Playing, it == PlaybackState.PLAYING)
                }
            }
        }

        mainViewModel.stoppagePointResponse.observe(this) {
            // startTime and endTime are read at the moment the response arrives, so they reflect
            // the most recent requestPlayBack call.
            playBackController?.startPlayBack(it, startTime, endTime)
            // The stops are drawn with their times and durations (ReplayResultHandler's stop
            // branch), or the refusal's message is shown (2).
            NetworkResultKt.handleResult(it, this, {}, ReplayResultHandler(this, it, 2), ReplayResultHandler(this, it, 3))
        }

        // The speed dialog and play/pause on the footer's rows, as ReplayResultHandler 1 registers
        // them, and the custom range picker (ReplayHistoryClickListener 4).
        binding.firstLayout.setOnClickListener(ReplayHistoryClickListener(this, 6))
        binding.secondLayout.setOnClickListener(ReplayHistoryClickListener(this, 7))
        findViewById<android.view.View>(R.id.btnRange).setOnClickListener(ReplayHistoryClickListener(this, 4))
    }

    /**
     * Index 0 is today, 1 is the week and 2 is the month, matching the button order; any other
     * index returns without sending a request.
     */
    fun requestPlayBack(pageIndex: Int) {
        when (pageIndex) {
            0 -> {
                startTime = DateFormatter.l() + " 00:00:00"
                endTime = DateFormatter.k()
            }

            1 -> {
                startTime = DateFormatter.n() + " 00:00:00"
                endTime = (DateFormatter.n() + " 23:59")
            }

            2 -> {
                startTime =
                    DateFormatter.j() + " 00:00:00"
                endTime = DateFormatter.k()
            }

            else -> return
        }

        mainViewModel.getPlayBack(
            PlayBackRequest(
                device_imei = vehicleData?.device_imei.toString(),
                endTime = endTime,
                startTime = startTime
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReplayHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        vehicleData = Gson().fromJson<Data?>(
            intent.getStringExtra("data"),
            Data::class.java
        )
        // A missing, unparsable or zero speed limit falls back to 500.0, so the controller always
        // gets a positive limit.
        speedLimit = vehicleData?.speed_limit?.toString()?.toDoubleOrNull()?.takeIf { it != 0.0 } ?: 500.0

        // The request is sent before the map is ready, so the playback observers are only attached
        // once onMapReady runs; a response cached in the view model reaches them when they
        // subscribe.
        requestPlayBack(0)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.vehicleNameText.text = vehicleData?.vehicle_name ?: getString(R.string.vehicle)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        val pageButtons = listOf(
            binding.todayButton, binding.weekButton, binding.monthButton
        )

        // Only the button whose position equals the current index is drawn as filled.
        pageIndex.observe(this) {
            // Update button states
            pageButtons.forEachIndexed { index, button ->
                val isSelected = index == it
                button.background = AppCompatResources.getDrawable(
                    button.context,
                    if (isSelected) R.drawable.bg_filled_button else R.drawable.bg_outlined_button
                )
                button.setTextColor(
                    if (isSelected) ContextCompat.getColor(
                        button.context,
                        R.color.button_filled_text
                    )
                    else ContextCompat.getColor(button.context, R.color.button_outlined_text)
                )
            }
        }
        binding.todayButton.setOnClickListener {
            pageIndex.value = 0

            requestPlayBack(0)

        }
        binding.weekButton.setOnClickListener {
            pageIndex.value = 1

            requestPlayBack(1)
        }
        binding.monthButton.setOnClickListener {
            pageIndex.value = 2
            requestPlayBack(2)
        }
        // The least stop duration: the range's stops are asked for, then the playback starts
        // (ReplayHistoryCallback2 kind 0).
        findViewById<android.view.View>(R.id.btnStops).setOnClickListener {
            app.ui.account.MinuteIntervalFragment(ReplayHistoryCallback2(this, 0)).show(supportFragmentManager, "stoppagePoint")
        }
        binding.shareButton.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        "https://vendor.example/product".toUri()
                }
                startActivity(intent)
            } catch (_: Exception) {

            }
        }
        binding.footerLayout.setOnClickListener {
            try {
                val intent = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP goes back to an existing MainActivity instead of
                    // stacking a new one on top.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
                finish()
            } catch (_: Exception) {

            }
        }
    }

    /** The selected range button (0 today, 1 week, 2 month); the same LiveData as pageIndex. */
    @JvmField
    val selectedRange = pageIndex

    /** Requests the playback of the given range (see requestPlayBack). */
    fun selectRange(range: Int) = requestPlayBack(range)

    companion object {
        /** Placeholder the handlers read before each branch. */
        const val zero: Int = 0
    }

    /** The view model the replay callbacks use (the screen's MainViewModel). */
    val viewModel: MainViewModel
        get() = mainViewModel

    /** Positions of the loaded route, one per seek bar step. */
    @JvmField
    val items = ArrayList<LatLng>()

    /** Draws the route of the given positions on the map and fits the camera to it. */
    fun displayPolyline(list: List<Data>) {
        items.clear()
        list.forEach { d -> val lat = d.lattitute; val lng = d.longitute; if (lat != null && lng != null) items.add(LatLng(lat, lng)) }
        if (!::mMap.isInitialized || items.isEmpty()) return
        mMap.addPolyline(PolylineOptions().addAll(items))
        val bounds = LatLngBounds.builder()
        items.forEach { bounds.include(it) }
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
        playBackController?.setPoints(items)
    }

    /**
     * Draws a playback report as ReplayResultHandler 1 does: the route line, start and finish
     * flags, the camera on the route and the total distance; the route's points become the car's
     * seek bar steps.
     */
    fun drawPlayback(report: com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse?) {
        val playback = report?.data?.playback ?: return
        val controller = playBackController ?: return
        mMap.clear()
        controller.marker = null
        controller.currentPosition = null
        pathPoints = playback
        items.clear()
        playback.forEach { items.add(it.latLng) }
        controller.setPoints(items)
        val path = controller.path
        if (path.isEmpty()) return
        mMap.addPolyline(PolylineOptions().addAll(path).width(controller.lineWidth).color(android.graphics.Color.parseColor("#303751")))
        MapUtils.addIconMarker(mMap, path.first(), R.drawable.ic_green_flag)
        MapUtils.addIconMarker(mMap, path.last(), R.drawable.ic_finish_marker)
        val bounds = LatLngBounds.builder()
        path.forEach { bounds.include(it) }
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 10))
        binding.totalDistanceText.text = getString(R.string.total_distance_travelled_today, report.data?.total_distance.toString())
    }

    /** The car controller of the replay; null until the map is ready. */
    val animateCar: AnimatedCarController?
        get() = playBackController

    /** Stores one flag of this screen in the app's preferences. */
    fun setSharedPref(key: String, value: Boolean) {
        getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun attachBaseContext(newBase: Context?) {
        // Ignore the system font scale
        val configuration = Configuration(newBase?.resources?.configuration)
        // Forcing the scale to 1.0 keeps the layout sizes fixed no matter what text size the user
        // has chosen in system settings.
        configuration.fontScale = 1.0f
        // The override has to be applied before super.attachBaseContext, or the resources get
        // built with the system font scale.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
