package app.dispatch

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.alerts.ui.ClickHandler
import app.checks.Checks
import app.common.DefaultTarget
import app.content.InputContentSource
import app.firebase.AppInstance
import app.firebase.TransactionCallback
import app.heartbeat.HeartBeatConsumer
import app.heartbeat.HeartBeatController
import app.input.ContentCommitListener
import app.maps.callbacks.MarkerClickCallback
import app.maps.model.MapMarker
import app.messaging.ComponentContainer
import app.messaging.CursorMapper
import app.messaging.PendingMessage
import app.messaging.SyncState
import app.messaging.WakefulIntents
import app.metrics.ClientMetrics
import app.metrics.DropReason
import app.notice.Notice
import app.payload.ContentPayload
import app.persistence.CursorFunction
import app.persistence.SqliteEventStore
import app.refresh.RefreshListener
import app.result.ResultCallback
import app.scheduling.Uploader
import app.scheduling.WorkInitializer
import app.shared.CoroutineDelayer
import app.storage.ContentBuilder
import R.ContentReceiverUtils
import app.storage.LegacyContentBuilder
import app.support.ViewUtils
import app.sync.CriticalSection
import app.tasks.CompletionCallback
import app.tasks.ContinuationCallback
import app.tasks.SuccessCallback
import app.tasks.TaskExecutionException
import app.tasks.TaskHandle
import app.tasks.TaskState
import app.transport.TransportContext
import app.ui.account.VehicleDashboardFragment
import app.ui.handlers.MonitorLocationCoroutine
import app.useragent.UserAgentPublisher
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.domain.dto.report.parkingReports.Data as ParkingData
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity
import com.dorbedex.plus.ui.activity.MonitorActivity
import com.dorbedex.plus.ui.activity.ReportActivity
import com.dorbedex.plus.ui.activity.StoppageReportMapActivity
import com.dorbedex.plus.ui.activity.TripMapActivity
import com.dorbedex.plus.ui.viewmodels.LoginViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Bundles several callbacks in one class; [kind] selects the behaviour and
 * [target] is the object the callback acts on.
 */
class ActivityActionListener(
    val kind: Int,
    val target: Any?,
) : ComponentFactory, PermissionRequestErrorListener, SuccessCallback, ContinuationCallback,
    CompletionCallback, ContentCommitListener, RefreshListener, MarkerClickCallback,
    ResultCallback, CriticalSection, CursorFunction {

    /**
     * The default kind 23 matches no explicit branch, so every method takes its else path.
     */
    constructor() : this(23, DefaultTarget.instance)

    override fun onMarkerClick(marker: MapMarker): Boolean {
        // Kind 11 returns false, while kind 13 and all other kinds return true.
        when (kind) {
            11 -> {
                val activity = target as MonitorActivity
                val data = marker.getTag() as Data
                ViewUtils.show(activity.binding.cardBottom)
                ViewUtils.hide(activity.binding.centerPoint)
                activity.binding.textVehicleName.text = data.vehicle_name
                val lastUpdate = StringBuilder("Last Update : ")
                val updatedTime = data.device_updatedtime
                val elapsed: String? = try {
                    val date = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss").parse(updatedTime)
                    val diff = Date().time - date.time
                    val unit = TimeUnit.MILLISECONDS
                    val seconds = unit.toSeconds(diff)
                    val minutes = unit.toMinutes(diff)
                    val hours = unit.toHours(diff)
                    val days = unit.toDays(diff)
                    // Days above 360 are checked before days above 30. So 400 days reads "1 year
                    // ago", 45 days reads "1 Month ago", and 10 days reads "1 Week ago".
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
                    null
                }
                // When parsing fails, elapsed is null and the StringBuilder appends the text
                // "null" after the label.
                activity.binding.textLastUpdate.text = lastUpdate.append(elapsed).toString()
                CoroutineDelayer.launch(activity.lifecycleScope, null, 0, MonitorLocationCoroutine(activity, data, null), 3)
                activity.binding.cardBottom.setOnClickListener(ClickHandler(14, activity, data))
                return false
            }
            13 -> {
                val activity = target as StoppageReportMapActivity
                activity.bindStoppage(marker.getTag() as ParkingData)
                return true
            }
            else -> {
                val activity = target as TripMapActivity
                activity.bindTrip(marker.getTag() as ParkingData)
                return true
            }
        }
    }

    /**
     * Expects rows in the shape of the kind-16 query: column 0 is COUNT(*) and column 1 is
     * transport_name. Each row records one batch of MESSAGE_TOO_OLD drops, and an empty cursor
     * records nothing.
     */
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val store = target as SqliteEventStore
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    override fun onResult(result: Any?) {
        val granted = result as Boolean
        val activity = target as ReportActivity
        // A granted permission does nothing here; only a denial shows the notice.
        if (!granted) {
            Notice.make(
                activity.findViewById<View>(android.R.id.content).rootView,
                "Please grant Image permission from App Settings",
                0,
            ).show()
        }
    }

    override fun onRefresh() {
        when (kind) {
            10 -> {
                val activity = target as DeviceExpiryActivity
                activity.viewModel.getMultiVehicleDashboard()
                // The refresh indicator is cleared as soon as the call returns.
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                val fragment = target as VehicleDashboardFragment
                fragment.viewModel.getMultiVehicleDashboard()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCommitContent(payload: ContentPayload, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val apiVersion = Build.VERSION.SDK_INT
        // The lowest flag bit requests access to the content URI, and only on API 25 and above. If
        // the request fails, the method returns false and nothing is inserted.
        if (apiVersion >= 25 && (flags and 1) != 0) {
            try {
                (payload.impl as InputContentSource).requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                return false
            }
            val parcelable = (payload.impl as InputContentSource).getInfo() as Parcelable
            // The caller's bundle is copied rather than modified before the content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source = payload.impl as InputContentSource
        val clip = ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        val builder: ContentBuilder
        // Both builder paths receive the same clip and source, so only the builder class depends
        // on the API level.
        if (apiVersion >= 31) {
            builder = ContentPayload(clip, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
        }
        builder.setLinkUri(source.getLinkUri())
        builder.setExtras(extras)
        val content = builder.build()
        // Returns true only when receive returns null for the view in target.
        return ContentReceiverUtils.receive(target as View, content) == null
    }

    override fun execute(): Any? {
        when (kind) {
            15 -> {
                val store = target as SqliteEventStore
                val metricsBuilder = ComponentContainer(18)
                val droppedBySource = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val metrics = SqliteEventStore.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        CursorMapper(store, droppedBySource, metricsBuilder, 4),
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            16 -> {
                val store = target as SqliteEventStore
                // Events older than maxEventAge are expired. For example, a clock of 1000000 and a
                // maxEventAge of 600000 give a cutoff of 400000.
                val cutoff = store.clock.getTime() - store.config.maxEventAge
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    // The counts must be read before the delete below and inside the same
                    // transaction, so the dropped-event metrics match exactly the rows removed.
                    // Both statements share args, so they use the same cutoff.
                    SqliteEventStore.tryWithCursor(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
                        ActivityActionListener(19, store),
                    )
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    // Without setTransactionSuccessful, endTransaction in the finally block rolls
                    // back, and the counted drops would then be logged for rows still present.
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            17 -> {
                val store = (target as Uploader).metricsStore as SqliteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.store as SqliteEventStore)
                    .runInTransaction(TransactionCallback(17)) as Iterable<TransportContext>
                // Every transport context returned by the transaction is scheduled with the
                // arguments 1 and false.
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            // Kind 0 returns target as the component unchanged.
            0 -> target
            else -> {
                @Suppress("UNCHECKED_CAST")
                HeartBeatController(
                    container.get(Context::class.java),
                    container.get(AppInstance::class.java).getPersistenceKey(),
                    container.getAll(HeartBeatConsumer::class.java),
                    container.getProvider(UserAgentPublisher::class.java),
                    container.get(target as Qualified<Executor>),
                )
            }
        }
    }

    override fun onComplete(task: TaskHandle) {
        when (kind) {
            6 -> WakefulIntents.complete(target as Intent)
            7 -> (target as PendingMessage).resultSource.trySetResult(null)
            // Passing false cancels the future without interrupting a run already in progress.
            8 -> (target as ScheduledFuture<*>).cancel(false)
            else -> LoginViewModel.onTokenTaskComplete(target as LoginViewModel, task)
        }
    }

    override fun onError(error: DexterError) {
        val activity = target as Activity
        ViewUtils.toast(activity, "Error occurred! ")
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as SyncState
        if (messaging.e.h() && subscriber.store.nextOperation() != null) {
            // syncScheduled is read under the subscriber's own lock. An immediate sync starts only
            // when none is already scheduled and an operation is pending.
            val scheduled = synchronized(subscriber) {
                subscriber.syncScheduled
            }
            if (!scheduled) {
                subscriber.syncWithDelay(0L)
            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: TaskHandle): Any? {
        val state = task as TaskState
        // The checks run in order under the task lock. An incomplete task fails checkState, a
        // canceled task throws CancellationException, an IOException is rethrown unchanged, any
        // other exception is wrapped, and otherwise the task's result is returned.
        val result = synchronized(state.lock) {
            Checks.checkState("Task is not yet complete", state.complete)
            if (state.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(state.exception)) {
                throw IOException::class.java.cast(state.exception)
            }
            val exception = state.exception
            if (exception != null) {
                throw TaskExecutionException(exception)
            }
            state.result
        }
        // A null bundle is reported as SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The token comes from registration_id, with unregistered as the fallback.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                // An error of "RST" maps to INSTANCE_ID_RESET, and any other error text becomes
                // the message. A bundle that has neither a token nor an error is logged with a
                // stack trace and treated as SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }
}
