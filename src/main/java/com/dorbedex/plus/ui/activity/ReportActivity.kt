/*
 * Shows one vehicle's reports for a chosen day range. The vehicle, report type and speed limit
 * come from the launching intent. Each press of a day-range button builds the request for that
 * report type and sends it through ReportViewModel, and each report LiveData renders its answer
 * through ReportActionHandler. The three range buttons share one index, held in
 * selectedButtonPosition, which both recolours them and picks the range, and index 0 is fetched on
 * open. The export button opens a format dialog, then export obtains media or storage permission
 * before ResultHandler writes the chosen DocType, with pendingDocType carrying the choice across a
 * permission request.
 */
package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportRequest
import app.ui.handlers.ReportType2 as EReportType
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel
import com.dorbedex.plus.ui.viewmodels.ReportViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReportActivityBinding
import app.support.DateFormatter
import app.support.ViewUtils
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.di.DocType
import app.dispatch.ActivityActionListener
import app.listeners.DexterErrorListener
import app.ui.dialog.ExportFormatClickListener
import app.ui.handlers.PermissionRequestListener
import app.ui.handlers.ReportActionHandler
import app.ui.handlers.ReportClickListener
import app.ui.handlers.ReportMenuCallback
import app.ui.handlers.ResultHandler
import com.karumi.dexter.Dexter

/**
 * Shows the reports of one vehicle for a chosen day range.
 */
@AndroidEntryPoint
class ReportActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    /**
     * Built on first access only, so the ActivityComponentManager is not created until
     * generatedComponent is first called.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportActivityBinding
    val reportViewModel: ReportViewModel by viewModels()
    /**
     * viewModels<MainViewModel>() returns a Lazy, so this field and reportPdfViewModel hold the
     * Lazy itself; callers reach the view model through .value, which creates it on first use.
     */
    @JvmField val mainViewModel = viewModels<MainViewModel>()
    @JvmField val reportPdfViewModel = viewModels<ReportPdfViewModel>()

    /**
     * Assigned in onCreate from the "overSpeed" extra, falling back to "0", and passed as the
     * speed-limit argument of every OverSpeedReportRequest.
     */
    lateinit var overSpeedLimit: String
    /**
     * Chooses the branch of requestReport; a null or unhandled type makes requestReport send
     * nothing.
     */
    @JvmField var reportType: EReportType? = null
    /**
     * Both bounds are read from DateFormatter's defaults once, when the activity object is
     * constructed.
     */
    @JvmField var startDate: String = DateFormatter.defaultStartDate()
    @JvmField var endDate: String = DateFormatter.defaultEndDate()
    /**
     * Fixed at 1 and sent to ReportMapActivity as the "vType" extra.
     */
    private val vehicleType: Int = 1
    @JvmField var vehicleData: Data? = null
    /**
     * Overwritten by each of the five report observers, so it holds whichever response arrived
     * most recently, whatever its kind.
     */
    private var lastReport: Any? = null
    /** The last report's response and its row count, which the PDF/Excel export writes. */
    @JvmField var reportData: Any? = null
    @JvmField var reportDataSize: Int = 0
    /** Asks for READ_MEDIA_IMAGES (API 33+); a grant exports [pendingDocType]. */
    @JvmField var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Written just before the permission launcher is started and read in its callback; copying it
     * into a local there allows the null check on a mutable property.
     */
    private var pendingDocType: DocType? = null
    /**
     * Mirrors selectedButtonPosition as a plain Int for re-sending the current range.
     */
    private var selectedPosition: Int = 0

    /**
     * Starts at INITIAL_INDEX; its observer in onCreate recolours the three range buttons, so the
     * first delivery highlights button 0.
     */
    @JvmField val selectedButtonPosition = MutableLiveData(INITIAL_INDEX)
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the [ReportMapActivity] to display data on a map.
     * @param data The report data to be displayed.
     * @param isOverSpeed Whether the data is passed as an over-speed report instead of a trip.
     */
    fun openReportMap(data: Any?, isOverSpeed: Boolean) {
        // Both branches serialise data the same way; only the extra's key differs, "overspeed" or
        // "trip", and the receiving screen reads whichever key is present.
        val intent = Intent(this@ReportActivity, ReportMapActivity::class.java)
        val (json, extraKey) = if (isOverSpeed) {
            Gson().toJson(data) to "overspeed"
        } else {
            Gson().toJson(data) to "trip"
        }
        intent.apply {
            putExtra(extraKey, json)
            // When vehicleData or its IMEI is null, Kotlin's nullable toString() yields the text
            // "null", which is what gets sent.
            putExtra("id", vehicleData?.device_imei.toString())
            putExtra("number", vehicleData?.vehicle_name)
            putExtra("vType", vehicleType)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gson returns null for a missing "data" extra, which leaves vehicleData null and every
        // request using the IMEI text "null".
        vehicleData = Gson().fromJson(intent.getStringExtra("data"), Data::class.java)
        overSpeedLimit = intent.getStringExtra("overSpeed") ?: "0"
        // The launching intent must carry a serializable "type" extra; without one, the cast to
        // the non-null type throws.
        reportType = intent.getSerializableExtra("type") as EReportType

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are registered here in onCreate; this one ignores its result.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                // A denial shows the "grant Image permission" notice; a grant runs the export.
                ActivityActionListener(0, this).onActivityResult(granted)
                // The pending DocType is copied to a local so that the null check also covers the
                // value that is passed on.
                val docType = pendingDocType
                if (granted && docType != null) ResultHandler(3, this, docType).invoke()
            }

        // Each result is kept in lastReport and handed to its ReportActionHandler kind: the loader,
        // the error message, or the rows in rvList, whose taps open the row's map.
        reportViewModel.keyOnOffResponse.observe(this, Observer { response ->
            lastReport = response
            // observe(this) binds each observer to this activity's lifecycle: it receives values
            // only while started and is removed on destroy.
            ReportActionHandler(this, 2).invoke(response)
        })

        reportViewModel.distanceReportResponse.observe(this, Observer { response ->
            lastReport = response
            ReportActionHandler(this, 3).invoke(response)
        })

        reportViewModel.parkingReportResponse.observe(this, Observer { response ->
            lastReport = response
            ReportActionHandler(this, 5).invoke(response)
        })

        reportViewModel.overSpeedReportResponse.observe(this, Observer { response ->
            lastReport = response
            ReportActionHandler(this, 7).invoke(response)
        })

        reportViewModel.geofenceReportResponse.observe(this, Observer { response ->
            lastReport = response
            ReportActionHandler(this, 8).invoke(response)
        })

        with(binding) {
            numberPlateT.text = vehicleData?.vehicle_name
            dateFromButton.setOnClickListener {
                // The callback given to newInstance is empty, and the listener set further down
                // takes the button over.
                ReportBottomSheetPicker.newInstance(requestKey = "date_range") {
                }.show(supportFragmentManager, null)
            }
            dateToButton.setOnClickListener {
                ReportBottomSheetPicker.newInstance(requestKey = "date_range") {
                }.show(supportFragmentManager, null)
            }
            list.layoutManager = LinearLayoutManager(this@ReportActivity)
            // The list order fixes the index mapping: index 0, 1 and 2 are the three buttons as
            // listed, and only the one equal to the new value gets the coloured background.
            selectedButtonPosition.observe(this@ReportActivity, Observer { selectedIndex ->
                listOf(
                    yr,
                    dby,
                    binding.todayB
                ).updateButtonSelection(selectedIndex)
            })
            // Fetches range 0 on open. LiveData hands the latest value to the observers above once
            // the activity starts, so a response arriving before then is still shown.
            requestReport(0)
            // Each range button stores its index in both selectedPosition and
            // selectedButtonPosition, whose observer recolours the buttons, then fetches the
            // matching range.
            yr.setOnClickListener {
                selectedPosition = 0
                selectedButtonPosition.value = 0
                requestReport(0)
            }
            dby.setOnClickListener {
                selectedPosition = 1
                selectedButtonPosition.value = 1
                requestReport(1)
            }
            binding.todayB.setOnClickListener {
                selectedPosition = 2
                selectedButtonPosition.value = 2
                requestReport(2)
            }
            btnRequest.setOnClickListener {
                // Re-sends the range of the last pressed button, for example range 1 if the second
                // button was pressed last.
                requestReport(selectedPosition)
            }
            // Export: the format dialog, then the chosen DocType is written.
            button.setOnClickListener { showExportDialog() }
            // The From / To buttons open the range dialog (its range is requested at once), and
            // Request asks to confirm the range before sending it; these replace the listeners above.
            dateFromButton.setOnClickListener(ReportClickListener(this@ReportActivity, 5))
            // setOnClickListener keeps one listener per view, so ReportClickListener kind 5 is
            // what the To button runs.
            dateToButton.setOnClickListener(ReportClickListener(this@ReportActivity, 5))
            // Kind 1 is the Request button's final listener.
            btnRequest.setOnClickListener(ReportClickListener(this@ReportActivity, 1))
        }
    }

    /**
     * Requests a specific type of report based on the selected report type and date range.
     * @param buttonIndex The index of the selected day-range button.
     */
    fun requestReport(buttonIndex: Int) {
        // Built once and shared by every branch; a null vehicle or IMEI gives the text "null".
        val imei = vehicleData?.device_imei.toString()
        // Each supported type maps index 0 to the start of yesterday through today(), index 1 to
        // selectedDay() 00:00:00 through selectedDay() 23:59, and index 2 to the start of
        // twoDaysAgo() through today(); any other index returns without a request.
        when (reportType) {
            EReportType.DISTANCE_REPORT -> {
                val request = when (buttonIndex) {
                    // Distance requests take the IMEI first, then the later bound, then the
                    // earlier bound. For example, index 0 sends today() and "<yesterday>
                    // 00:00:00".
                    0 -> DistanceReportRequest(
                        imei,
                        DateFormatter.today(),
                        "${DateFormatter.yesterday()} 00:00:00"
                    )
                    1 -> DistanceReportRequest(
                        imei,
                        "${DateFormatter.selectedDay()} 23:59",
                        "${DateFormatter.selectedDay()} 00:00:00"
                    )
                    2 -> DistanceReportRequest(
                        imei,
                        DateFormatter.today(),
                        "${DateFormatter.twoDaysAgo()} 00:00:00"
                    )
                    else -> return
                }
                // Its return value is not used; whatever is displayed comes through the observers
                // registered in onCreate.
                reportViewModel.getDistanceReport(request)
            }
            EReportType.PARKING_REPORT -> {
                val request = when (buttonIndex) {
                    // Parking, idle and geofence requests put the later and earlier bounds first
                    // and the IMEI last.
                    0 -> ParkingReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.yesterday()} 00:00:00",
                        imei
                    )
                    1 -> ParkingReportRequest(
                        "${DateFormatter.selectedDay()} 23:59",
                        "${DateFormatter.selectedDay()} 00:00:00",
                        imei
                    )
                    2 -> ParkingReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.twoDaysAgo()} 00:00:00",
                        imei
                    )
                    else -> return
                }
                reportViewModel.getParkingReport(request)
            }
            EReportType.IDLE_REPORT -> {
                val request = when (buttonIndex) {
                    0 -> IdleReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.yesterday()} 00:00:00",
                        imei
                    )
                    1 -> IdleReportRequest(
                        "${DateFormatter.selectedDay()} 23:59",
                        "${DateFormatter.selectedDay()} 00:00:00",
                        imei
                    )
                    2 -> IdleReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.twoDaysAgo()} 00:00:00",
                        imei
                    )
                    else -> return
                }
                reportViewModel.getIdleReport(request)
            }
            // Key-on/off and trip reports share one request shape and the same view-model call.
            EReportType.KEY_ON_OFF_REPORT, EReportType.TRIP_REPORT -> {
                val request = when (buttonIndex) {
                    0 -> KeyOnOffRequest(
                        imei,
                        DateFormatter.today(),
                        "${DateFormatter.yesterday()} 00:00:00"
                    )
                    1 -> KeyOnOffRequest(
                        imei,
                        "${DateFormatter.selectedDay()} 23:59",
                        "${DateFormatter.selectedDay()} 00:00:00"
                    )
                    2 -> KeyOnOffRequest(
                        imei,
                        DateFormatter.today(),
                        "${DateFormatter.twoDaysAgo()} 00:00:00"
                    )
                    else -> return
                }
                reportViewModel.getKeyOnOffReport(request)
            }
            EReportType.GEO_FENCE_REPORT -> {
                val request = when (buttonIndex) {
                    0 -> GeofenceReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.yesterday()} 00:00:00",
                        imei
                    )
                    1 -> GeofenceReportRequest(
                        "${DateFormatter.selectedDay()} 23:59",
                        "${DateFormatter.selectedDay()} 00:00:00",
                        imei
                    )
                    2 -> GeofenceReportRequest(
                        DateFormatter.today(),
                        "${DateFormatter.twoDaysAgo()} 00:00:00",
                        imei
                    )
                    else -> return
                }
                reportViewModel.getGeofenceReport(request)
            }
            // Over-speed and speed reports share one request, which carries overSpeedLimit between
            // the two bounds, for example "0" when the intent gave no limit.
            EReportType.OVER_SPEED_REPORT, EReportType.SPEED_REPORT -> {
                val request = when (buttonIndex) {
                    0 -> OverSpeedReportRequest(
                        imei,
                        DateFormatter.today(),
                        overSpeedLimit,
                        "${DateFormatter.yesterday()} 00:00:00"
                    )
                    1 -> OverSpeedReportRequest(
                        imei,
                        "${DateFormatter.selectedDay()} 23:59",
                        overSpeedLimit,
                        "${DateFormatter.selectedDay()} 00:00:00"
                    )
                    2 -> OverSpeedReportRequest(
                        imei,
                        DateFormatter.today(),
                        overSpeedLimit,
                        "${DateFormatter.twoDaysAgo()} 00:00:00"
                    )
                    else -> return
                }
                reportViewModel.getOverSpeedReport(request)
            }
            else -> {
                // Types without a branch here send nothing, and the list keeps whatever it showed
                // before.
                return
            }
        }
    }

    /** The format dialog of the export button: PDF (mode 0) or EXCEL (mode 1). */
    private fun showExportDialog() {
        // Inflating with a null root drops the layout's root params, since AlertDialog supplies
        // the container via setView.
        val view = layoutInflater.inflate(R.layout.dialog_export_format, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val action = object : ReportMenuCallback {
            override fun invoke(p1: Any?): Any {
                // The cast expects a DocType; ExportFormatClickListener, given this callback, the
                // dialog and a mode, is what supplies the value.
                export(p1 as DocType)
                return Unit
            }
        }
        view.findViewById<View>(R.id.export_pdf).setOnClickListener(ExportFormatClickListener(action, dialog, 0))
        view.findViewById<View>(R.id.export_excel).setOnClickListener(ExportFormatClickListener(action, dialog, 1))
        // The dialog is shown only after both format rows have listeners attached.
        dialog.show()
    }

    /**
     * Writes the shown report as [docType] once the storage permission is there (as
     * ReportActionHandler kind 0): READ_MEDIA_IMAGES on API 33+, else Dexter's storage permissions.
     */
    private fun export(docType: DocType) {
        // API 33 replaced the storage permissions with granular media permissions, so
        // READ_MEDIA_IMAGES is checked there instead.
        if (Build.VERSION.SDK_INT >= 33) {
            val permission = Manifest.permission.READ_MEDIA_IMAGES
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                // Already granted, so the export runs at once with no request.
                ResultHandler(3, this, docType).invoke()
            } else {
                // When a rationale is due, a short note is shown before the request is launched.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    ViewUtils.showToast(this, "Media permission is needed to export the report")
                }
                // Must be set before launch, because the launcher callback reads it to know what
                // to export after a grant.
                pendingDocType = docType
                // The launcher is nullable, so if it were never registered this call does nothing
                // and no export happens.
                requestPermissionLauncher?.launch(permission)
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Dexter asks for both storage permissions together when either is missing;
            // PermissionRequestListener receives the outcome with the DocType, and onSameThread
            // delivers callbacks on the calling thread.
            Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(PermissionRequestListener(this, this, docType))
                .withErrorListener(DexterErrorListener(12, this)).onSameThread().check()
        } else {
            // Both storage permissions are held, so the export runs directly.
            ResultHandler(3, this, docType).invoke()
        }
    }

    /**
     * Updates the background drawables of a list of toggle buttons to visually indicate which one is selected.
     * @param selectedIndex The index of the button that should be highlighted.
     */
    private fun List<AppCompatButton>.updateButtonSelection(selectedIndex: Int) = forEachIndexed { index, button ->
        button.background = ContextCompat.getDrawable(
            button.context,
            if (index == selectedIndex) R.drawable.colored_report_button_background else R.drawable.default_report_button_background
        )
    }

    // Keeps text size independent of the system font scale.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Runs before onCreate, while the base context is attached.
     */
    override fun attachBaseContext(newBase: Context?) {
        // A copy is edited so the incoming context's own configuration object is left unchanged.
        val configuration = Configuration(newBase?.resources?.configuration)
        // A system font scale of 1.3, for example, is replaced by 1.0, so 14sp text is drawn at
        // its base size.
        configuration.fontScale = 1.0f
        // An override configuration must be applied before the activity's resources are first
        // read, hence it comes ahead of super.attachBaseContext.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * 0 selects the first range button at start, matching the requestReport(0) call made in
         * onCreate.
         */
        const val INITIAL_INDEX = 0
    }
}
