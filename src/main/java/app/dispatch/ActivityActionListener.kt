/*
 * Routes several unrelated Android and Play Services callbacks through one object, where the
 * integer kind fixed at construction picks, per callback, which type target is cast to and which
 * screen is updated. Marker clicks, pull-to-refresh and task completion branch on kind, while tab
 * selection, permission results, content commits and Dexter errors each cast target to a single
 * type. The then continuation turns a finished task's Bundle into a token string or an
 * IOException. Each kind must be paired with a target of the type its branch casts to, or the
 * callback throws ClassCastException when it fires. The extension properties at the end supply the
 * view model and refresh view names that onRefresh reads.
 */
package app.dispatch

import android.app.Activity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alerts.ui.ClickHandler
import app.maps.callbacks.MarkerClickCallback
import app.support.ViewUtils
import app.ui.account.VehicleDashboardFragment
import app.ui.handlers.monitorLocationCoroutine
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.report.parkingReports.Data as ParkingData
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity
import com.dorbedex.plus.ui.activity.MonitorActivity
import com.dorbedex.plus.ui.activity.ReportActivity
import com.dorbedex.plus.ui.activity.StoppageReportMapActivity
import com.dorbedex.plus.ui.activity.TripMapActivity
import com.dorbedex.plus.ui.viewmodels.LoginViewModel
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Bundles several callbacks in one class; [kind] selects the behaviour and
 * [target] is the object the callback acts on.
 */
class ActivityActionListener(
    val kind: Int,
    val target: Any?,
) : PermissionRequestErrorListener, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, InputConnectionCompat.OnCommitContentListener, SwipeRefreshLayout.OnRefreshListener, MarkerClickCallback,
    com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?> {

    // Kind 9: the dashboard's bottom tabs. Each tab shows its fragment under the item's position
    // in the menu, the index DashboardActivity's back handling re-checks.
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        // Kind is not checked here, so whoever installs this listener on the bottom bar must pass
        // a DashboardActivity as target.
        val activity = target as com.dorbedex.plus.ui.activity.DashboardActivity
        val menu = (activity.binding.bottomNavigation as com.google.android.material.bottomnavigation.BottomNavigationView).menu
        var position = 0
        // Linear scan for the selected item's index in the menu, e.g. selecting the third item
        // leaves position at 2; it relies on the item belonging to this menu.
        while (menu.getItem(position).itemId != item.itemId) position++
        when (item.itemId) {
            com.dorbedex.plus.R.id.dashboard -> activity.showTab(VehicleDashboardFragment(), position)
            com.dorbedex.plus.R.id.vehicleMap -> activity.showTab(app.ui.account.VehicleMapFragment(), position)
            com.dorbedex.plus.R.id.alerts -> activity.showTab(app.ui.account.AlertReportFragment(), position)
            com.dorbedex.plus.R.id.more -> activity.showTab(app.ui.account.AccountFragment(), position)
        }
        // Returning true lets the navigation bar display the tapped item as selected.
        return true
    }

    /**
     * Kind 11 fills the monitor card, 13 binds a stoppage and every other kind binds a trip; each
     * branch casts the marker's tag, so markers must carry the matching data type.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        when (kind) {
            11 -> {
                val activity = target as MonitorActivity
                val data = marker.tag as Data
                ViewUtils.show(activity.binding.cardBottom)
                ViewUtils.hide(activity.binding.centerPoint)
                activity.binding.textVehicleName.text = data.vehicle_name
                val lastUpdate = StringBuilder("Last Update : ")
                val updatedTime = data.device_updatedtime
                val elapsed: String? = try {
                    // The pattern is parsed in the device's default time zone, and diff is the
                    // milliseconds from that moment to now.
                    val date = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss").parse(updatedTime)
                    val diff = Date().time - date.time
                    val unit = TimeUnit.MILLISECONDS
                    val seconds = unit.toSeconds(diff)
                    val minutes = unit.toMinutes(diff)
                    val hours = unit.toHours(diff)
                    val days = unit.toDays(diff)
                    // The first matching bucket wins, using 360-day years and 30-day months: 10
                    // days gives "1 Week ago", 45 days "1 Month ago", 400 days "1 year ago".
                    if (seconds < 60L) {
                        "$seconds second ago"
                    } else if (minutes < 60L) {
                        "$minutes min ago"
                    } else if (hours < 24L) {
                        "$hours Hrs ago"
                    } else if (days < 7L) {
                        "$days days ago"
                    } else if (days > 360L) {
                        "${days / 360} year ago"
                    } else if (days > 30L) {
                        "${days / 30} Month ago"
                    } else {
                        "${days / 7} Week ago"
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // With elapsed null, StringBuilder.append writes the text "null" after the
                    // prefix.
                    null
                }
                activity.binding.textLastUpdate.text = lastUpdate.append(elapsed).toString()
                // Launched in the activity's lifecycleScope, so the coroutine is cancelled when
                // the activity is destroyed.
                activity.lifecycleScope.launch { monitorLocationCoroutine(activity, data) }
                // Tapping the card hands this marker's data to ClickHandler kind 14.
                activity.binding.cardBottom.setOnClickListener(ClickHandler(14, activity, data))
                // Unlike the other branches, this one reports the click as not consumed.
                return false
            }
            13 -> {
                val activity = target as StoppageReportMapActivity
                activity.bindStoppage(marker.tag as ParkingData)
                return true
            }
            else -> {
                val activity = target as TripMapActivity
                activity.bindTrip(marker.tag as ParkingData)
                return true
            }
        }
    }

    /**
     * The result is cast to Boolean; a grant does nothing here, and only a denial shows the
     * Snackbar.
     */
    override fun onActivityResult(result: Any?) {
        val granted = result as Boolean
        val activity = target as ReportActivity
        if (!granted) {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content).rootView,
                "Please grant Image permission from App Settings",
                0,
            ).show()
        }
    }

    /**
     * Kind 10 reloads DeviceExpiryActivity and any other kind the dashboard fragment; the spinner
     * is cleared as soon as the reload call returns, not when new data arrives.
     */
    override fun onRefresh() {
        when (kind) {
            10 -> {
                val activity = target as DeviceExpiryActivity
                activity.viewModel.getMultiVehicleDashboard()
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                val fragment = target as VehicleDashboardFragment
                fragment.viewModel.getMultiVehicleDashboard()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCommitContent(payload: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val apiVersion = Build.VERSION.SDK_INT
        // Flag bit 1 is InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, and on API
        // 25 and above the IME's temporary read grant has to be requested before the URI is used.
        if (apiVersion >= 25 && (flags and 1) != 0) {
            try {
                payload.requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                // Returning false tells the IME the content was not accepted.
                return false
            }
            val parcelable = payload.unwrap() as Parcelable
            // The caller's bundle is copied instead of modified, then the unwrapped platform
            // InputContentInfo is attached so the receiver can reach the permission grant.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source = payload
        // The clip pairs the content description with its URI; the source value 2 passed next is
        // ContentInfoCompat.SOURCE_INPUT_METHOD.
        val clip = ClipData(source.description, ClipData.Item(source.contentUri))
        // ContentInfoCompat.Builder picks the platform or the compat payload by API level itself.
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(source.linkUri)
        builder.setExtras(extras)
        val content = builder.build()
        // performReceiveContent returns whatever part of the content was not consumed, so null
        // means the view took all of it and the commit succeeds.
        return ViewCompat.performReceiveContent(target as View, content) == null
    }

    /**
     * Kind 8 cancels the scheduled future without interrupting it, whatever the task's outcome;
     * other kinds pass the task to LoginViewModel.onTokenTaskComplete.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            8 -> (target as ScheduledFuture<*>).cancel(false)
            else -> LoginViewModel.onTokenTaskComplete(target as LoginViewModel, task)
        }
    }

    /**
     * Any Dexter permission-request error shows a toast on the target activity, whatever the error
     * value.
     */
    override fun onError(error: DexterError) {
        val activity = target as Activity
        ViewUtils.showToast(activity, "Error occurred! ")
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // An incomplete task fails, a canceled task throws CancellationException, an IOException
        // is rethrown unchanged, any other exception is wrapped, and otherwise the task's result is
        // returned.
        check(task.isComplete) { "Task is not yet complete" }
        if (task.isCanceled) {
            throw CancellationException("Task is already canceled.")
        }
        val result = task.getResult(IOException::class.java)
        // A null result is reported as SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in order: registration_id, then unregistered, then error. {error: "RST"}
        // throws INSTANCE_ID_RESET, {error: "X"} throws IOException("X"), and an empty bundle logs
        // and throws SERVICE_NOT_AVAILABLE.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The fresh Throwable only adds the caller's stack trace to the log entry.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }
}

// The screens keep their view model behind a lazy / under another name; these read it the way the
// refresh callback above does.
private val DeviceExpiryActivity.viewModel: com.dorbedex.plus.ui.viewmodels.MainViewModel
    get() = viewModelLazy.value as com.dorbedex.plus.ui.viewmodels.MainViewModel

/**
 * Reads the fragment's mainViewModel directly, with no lazy lookup.
 */
private val VehicleDashboardFragment.viewModel: com.dorbedex.plus.ui.viewmodels.MainViewModel
    get() = mainViewModel

/**
 * Exposes the binding's swipeRefresh view under the swipeRefreshLayout name that onRefresh uses.
 */
private val dashboard.DashboardscreenBinding.swipeRefreshLayout: SwipeRefreshLayout
    get() = swipeRefresh

// The merged binding keeps its views as Object.
private var Any.isRefreshing: Boolean
    get() = (this as SwipeRefreshLayout).isRefreshing
    set(value) {
        (this as SwipeRefreshLayout).isRefreshing = value
    }
