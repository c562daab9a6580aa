/*
 * Shows a map screen for one vehicle report. onCreate decodes a key-on/key-off trip and an
 * overspeed record from JSON intent extras and reads the vehicle id, number and type. It then
 * keeps the screen awake, wires the toolbar back button and title, and finally hands the map
 * fragment to MapReadyHandler. Both handlers receive the activity itself, so its public @JvmField
 * state is what they work with. attachBaseContext pins the font scale to 1.0 before any resources
 * load.
 */
package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.timer.AnimatedCarController
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogBinding
import app.ui.handlers.MapReadyHandler
import app.ui.handlers.ReportMapClickListener
import com.google.android.gms.maps.GoogleMap
import app.support.ViewUtils

@AndroidEntryPoint
class ReportMapActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    /**
     * Lazy, so the component manager is only built on the first generatedComponent() call rather
     * than during construction.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Assigned first thing in onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding
    @JvmField
    var startPosition: LatLng? = null
    @JvmField
    var endPosition: LatLng? = null
    @JvmField
    var mapController: GoogleMap? = null
    @JvmField
    var trip: Data? = null
    @JvmField
    var overspeedReport: com.dorbedex.plus.domain.dto.report.overspeed.Data? = null
    @JvmField
    var vehicleId: String? = null
    @JvmField
    var number: String? = null
    lateinit var animateCar: AnimatedCarController
    /**
     * A val, so the list reference stays fixed for the activity's life while its contents can
     * change.
     */
    @JvmField
    val items = ArrayList<LatLng>()
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Same default of 1 as the "vType" extra fallback, so the value is 1 both before and after
     * onCreate when no type is sent.
     */
    @JvmField
    var vehicleType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gson returns null for a missing extra, so trip and overspeedReport may each be null,
        // while malformed JSON throws and aborts onCreate.
        trip = Gson().fromJson(intent.getStringExtra("trip"), Data::class.java)
        overspeedReport = Gson().fromJson(intent.getStringExtra("overspeed"), com.dorbedex.plus.domain.dto.report.overspeed.Data::class.java)
        vehicleId = intent.getStringExtra("id")
        number = intent.getStringExtra("number")
        vehicleType = intent.getIntExtra("vType", 1)
        // Keeps the display awake only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Throws if the layout has no SupportMapFragment with id map.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        val toolbar = binding.toolbar
        ViewUtils.setup(toolbar.imgBack)
        toolbar.imgBack.setImageResource(R.drawable.ic_arrow_back)
        // The handler gets the activity plus setOnClickListener as a function reference and
        // decides what to register on the back button.
        ReportMapClickListener(this).run(toolbar.imgBack::setOnClickListener)
        // Example: no "number" extra gives the title "N/A".
        toolbar.titleText.setText(number ?: "N/A")
        // Runs last so the map callback finds trip, overspeedReport, vehicleId, number and
        // vehicleType already set.
        MapReadyHandler(this).run(mapFragment::getMapAsync)
    }

    /** The replay controller the map-ready handler creates (Java handlers set and read it). */
    @JvmField
    var carAnimator: AnimatedCarController? = null

    /**
     * Throws NullPointerException if called before carAnimator has been assigned.
     */
    fun getCarAnimator(): AnimatedCarController = carAnimator!!

    /**
     * Routes viewModels() through Hilt's factory so MainViewModel gets its injected dependencies,
     * with the default factory passed in as the fallback.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        /** Placeholder the handlers read before each branch. */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Example: a system font scale of 1.3 is overridden to 1.0, so report text keeps its designed
     * size. The override is applied before super.attachBaseContext, ahead of any resource access.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Keep the font scale fixed regardless of the system text size
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
