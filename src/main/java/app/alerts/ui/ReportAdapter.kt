/*
 * Adapts one ReportModel to a RecyclerView. onCreateViewHolder chooses the holder from model.type
 * alone, not from viewType, so every row of a model uses one holder class. onBindViewHolder
 * dispatches on that holder class and casts each item to the DTO of the matching report. Each bind
 * fills the text views, asks addressResolver to fill the address views, and sets a click listener
 * that passes the row's item to listener.
 */
package app.alerts.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnimateCarBinding
import app.di.DateFormat2
import app.support.format as formatDateTime
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.model.ReportModel
import com.dorbedex.plus.domain.model.ReportType
import com.google.android.gms.maps.model.LatLng
import databinding.ReportInfoBinding
import reports.ParkingReportBinding
import U0.IconRowBinding
import com.dorbedex.plus.domain.dto.report.distanceReport.Data as DistanceData
import com.dorbedex.plus.domain.dto.report.geofenceReport.Data as GeofenceData
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data as TripData
import com.dorbedex.plus.domain.dto.report.overspeed.Data as OverSpeedData

/**
 * The rows of one report on the report screen, one layout per report type: trips (key on/off) and
 * over-speed runs as report info panels, stoppages and idles as parking rows, distances as icon
 * rows, geofence visits as key/value rows. A tap on a row hands its item to [listener];
 * [addressResolver] writes the address of a position into a text view.
 */
class ReportAdapter(
    val model: ReportModel,
    @JvmField val listener: Function1<Any, Any?>,
    @JvmField val addressResolver: Function2<LatLng, TextView, Any?>,
    val activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one row per entry of model.data; an empty list shows no rows.
     */
    override fun getItemCount(): Int = model.data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is the return value and has no else branch, so a new report type needs its own
        // branch here.
        return when (model.type) {
            ReportType.TRIP -> EventRowHolder(this, ReportInfoBinding.inflate(inflater, parent, false))
            ReportType.OVER -> AlertRowHolder(this, ReportInfoBinding.inflate(inflater, parent, false))
            // Stoppage and idle reports share the parking holder. Its bind receives model.type as
            // well as the item.
            ReportType.STOPPAGE, ReportType.IDLE -> ParkingReportViewHolder(this, ParkingReportBinding.inflate(inflater, parent, false))
            ReportType.DISTANCE -> IconRowHolder(this, IconRowBinding.inflate(inflater, parent, false))
            ReportType.GEOFENCE -> {
                // Geofence rows reuse the icon row layout but wrap its views in an
                // AnimateCarBinding of kind 5. As a result icon, endIcon, title and subtitle are
                // read below as btnCar, btnForward, tvKey and tvValue.
                val row = IconRowBinding.inflate(inflater, parent, false)
                StatusRowHolder(this, AnimateCarBinding(row.root, row.icon, row.endIcon, row.title, row.subtitle, 5))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch below casts the item to its report's DTO; an item of another class throws
        // ClassCastException.
        val item = model.data[position]
        when (holder) {
            is EventRowHolder -> {
                item as TripData
                holder.binding.run {
                    // A null time makes the safe call yield null, which leaves the view empty.
                    startTime.text = item.start_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME)
                    endTime.text = item.end_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME)
                    distance.text = item.distance
                    duration.text = item.duration
                    avgSpeed.text = item.avg_speed
                    maxSpeed.text = item.max_speed
                    // A missing coordinate becomes 0.0, so the resolver is called for both points
                    // of every row.
                    addressResolver.invoke(LatLng(item.start_latitude ?: 0.0, item.start_longitude ?: 0.0), startAddress)
                    addressResolver.invoke(LatLng(item.end_latitude ?: 0.0, item.end_longitude ?: 0.0), endAddress)
                    // The listener captures this row's item. Rebinding a recycled holder replaces
                    // the listener, so a tap reports the item currently shown.
                    root.setOnClickListener { listener.invoke(item) }
                }
            }
            is AlertRowHolder -> {
                item as OverSpeedData
                holder.binding.run {
                    startTime.text = item.start_device_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME)
                    endTime.text = item.end_device_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME)
                    // Example: an odometer difference of 12.345 shows as "12.35 km". String.format
                    // uses the default locale, so the decimal separator may be a comma.
                    distance.text = item.odometer_difference?.let { String.format("%.2f km", it) }
                    duration.text = item.time_difference
                    // The start and end speeds are shown in the views that the shared layout names
                    // average and max speed.
                    avgSpeed.text = item.start_speed?.let { "$it km/h" }
                    maxSpeed.text = item.end_speed?.let { "$it km/h" }
                    addressResolver.invoke(LatLng(item.start_latitude ?: 0.0, item.start_longitude ?: 0.0), startAddress)
                    addressResolver.invoke(LatLng(item.end_latitude ?: 0.0, item.end_longitude ?: 0.0), endAddress)
                    root.setOnClickListener { listener.invoke(item) }
                }
            }
            is ParkingReportViewHolder -> holder.bind(item, model.type)
            is IconRowHolder -> {
                item as DistanceData
                holder.binding.icon.setImageResource(R.drawable.ic_navigation)
                // The title falls back to start_date when date is null. A null odometer difference
                // is shown as "0.00 km".
                holder.binding.title.text = item.date ?: item.start_date
                holder.binding.subtitle.text = String.format("%.2f km", item.odometer_difference ?: 0.0)
                holder.binding.root.setOnClickListener { listener.invoke(item) }
            }
            is StatusRowHolder -> {
                // The kind 5 binding returns its views as Object, so each one is cast to its
                // widget type before use. A missing in or out time prints as a dash.
                item as GeofenceData
                (holder.binding.btnCar as ImageView).setImageResource(R.drawable.add_zone)
                (holder.binding.tvKey as TextView).text = item.location_short_name ?: item.vehicle_name
                (holder.binding.tvValue as TextView).text =
                    "${item.in_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME) ?: "-"} - ${item.out_datetime?.formatDateTime(DateFormat2.FULL_DATE_TIME) ?: "-"}"
                holder.binding.root.setOnClickListener { listener.invoke(item) }
            }
        }
    }
}
