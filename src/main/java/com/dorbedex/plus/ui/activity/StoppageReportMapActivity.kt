/*
 * Shows a list of parking stoppages for one vehicle on a map. onCreate decodes the list from the
 * "stoppage" extra, stores the vehicle number and passes the map fragment to MapReadyHandler along
 * with this activity. bindStoppage fills the info panel for one stoppage, showing its duration,
 * start and end times, and an address that the view model resolves from the start coordinates.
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
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import databinding.StoppageMapBinding
import app.di.DateFormat2
import app.ui.handlers.MapReadyHandler
import com.google.android.gms.maps.GoogleMap
import app.support.format

@AndroidEntryPoint
class StoppageReportMapActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    lateinit var binding: StoppageMapBinding
    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mapController: GoogleMap
    @JvmField
    var stoppages: List<Data>? = null
    @JvmField
    var number: String? = null
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoppageMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The TypeToken keeps the List<Data> generic type, so Gson builds Data elements instead of
        // plain maps.
        val type = object : TypeToken<List<Data>>() {}.type
        // Null when the extra is absent; malformed JSON throws here.
        stoppages = Gson().fromJson<List<Data>>(intent.getStringExtra("stoppage"), type)
        number = intent.getStringExtra("number")
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // Runs after stoppages and number are set, so the map callback can read both.
        MapReadyHandler(this).run(mapFragment::getMapAsync)
    }

    /**
     * Accepts null; every field then falls back as shown below.
     */
    fun bindStoppage(stoppage: Data?) {
        // Example: a null stoppage, or null coordinates, gives LatLng(0.0, 0.0), and the address
        // lookup still runs for that point.
        val latLng = LatLng(
            stoppage?.start_latitude ?: 0.0,
            stoppage?.start_longitude ?: 0.0
        )
        binding.info.run {
            // idle_duration wins, and parking_duration is used only when idle_duration is null.
            idleDuration.text = stoppage?.idle_duration ?: stoppage?.parking_duration
            // When a datetime is null, format is skipped and the TextView receives null, which
            // shows as empty.
            startTime.text = stoppage?.start_datetime?.format(DateFormat2.TIME)
            endTime.text = stoppage?.end_datetime?.format(DateFormat2.TIME)
            // The view model is given the TextView itself and writes the resolved address into it.
            viewModel.address(latLng, tvAddress)
        }
    }

    /**
     * Hilt's factory supplies MainViewModel's dependencies, using the default factory as the
     * fallback.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        /** Placeholder the handlers read before each branch. */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Forces fontScale to 1.0 on a copy of the base configuration, so the info panel ignores the
     * system text size.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Keep the font scale fixed regardless of the system text size
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
