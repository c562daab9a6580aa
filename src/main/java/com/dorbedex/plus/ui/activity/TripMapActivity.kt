/*
 * Shows a single trip record on a map. onCreate inflates the trip layout, views it through the
 * stoppage-map binding and decodes one parking-report Data object from the "stoppage" extra. It
 * then hands the map fragment to MapReadyHandler with this activity. bindTrip fills the shared
 * info panel the same way the stoppage screen does: duration, start and end times, and an address
 * resolved from the start point.
 */
package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.report.parkingReports.Data
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.StoppageMapBinding
import app.di.DateFormat2
import app.ui.handlers.MapReadyHandler
import com.google.android.gms.maps.GoogleMap
import app.support.format

@AndroidEntryPoint
class TripMapActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Typed as StoppageMapBinding even though it wraps activity_trip_map.
     */
    lateinit var binding: StoppageMapBinding
    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mapController: GoogleMap
    @JvmField
    var trip: Data? = null
    @JvmField
    var number: String? = null
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trip layout shares the stoppage map view structure
        binding = StoppageMapBinding.bind(layoutInflater.inflate(R.layout.activity_trip_map, null, false))
        setContentView(binding.root)
        // Decodes a single object rather than a list, under the same "stoppage" key; the result is
        // null when the extra is absent.
        trip = Gson().fromJson(intent.getStringExtra("stoppage"), Data::class.java)
        number = intent.getStringExtra("number")
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // Called after trip and number are set, so the map callback sees both.
        MapReadyHandler(this).run(mapFragment::getMapAsync)
    }

    /**
     * Accepts null, in which case the coordinates fall back to 0.0, 0.0 and the text fields are
     * cleared.
     */
    fun bindTrip(stoppage: Data?) {
        val latLng = LatLng(
            stoppage?.start_latitude ?: 0.0,
            stoppage?.start_longitude ?: 0.0
        )
        binding.info.run {
            // parking_duration is shown only when idle_duration is null.
            idleDuration.text = stoppage?.idle_duration ?: stoppage?.parking_duration
            // A null datetime skips format and leaves the TextView empty.
            startTime.text = stoppage?.start_datetime?.format(DateFormat2.TIME)
            endTime.text = stoppage?.end_datetime?.format(DateFormat2.TIME)
            // The lookup writes its result straight into tvAddress.
            viewModel.address(latLng, tvAddress)
        }
    }

    /**
     * Hilt's factory supplies MainViewModel's dependencies, with the default factory as the
     * fallback.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        /** Placeholder the handlers read before each branch. */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Example: a system font scale of 1.3 is overridden to 1.0 before any resources load.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Keep the font scale fixed regardless of the system text size
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
