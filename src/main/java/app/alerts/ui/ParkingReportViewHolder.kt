/*
 * Fills one parking report row: it casts the item to parking Data, writes the duration and the
 * start and end times, has the owning ReportAdapter's addressResolver fill the address view from
 * the start coordinates, and makes the whole row clickable with code 6.
 */
package app.alerts.ui

import app.di.DateFormat2
import app.support.format as formatDateTime
import com.dorbedex.plus.domain.dto.report.parkingReports.Data
import com.dorbedex.plus.domain.model.ReportType
import com.google.android.gms.maps.model.LatLng
import androidx.recyclerview.widget.RecyclerView
import reports.ParkingReportBinding

class ParkingReportViewHolder(
    val reportAdapter: ReportAdapter,
    val binding: ParkingReportBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any, type: ReportType) {
        // An item of another type throws ClassCastException here; after it, item is smart cast to
        // Data.
        item as Data
        binding.run {
            // Without a parking duration the idle duration is shown
            tvDuration.text = item.parking_duration ?: item.idle_duration
            // Both times use the same DateFormat2.TIME pattern, so only the time of day is shown.
            tvStartTime.text = item.start_datetime.formatDateTime(DateFormat2.TIME)
            tvEndTime.text = item.end_datetime.formatDateTime(DateFormat2.TIME)
            // The resolver gets the TextView itself and writes the address into it; a missing
            // latitude or longitude is passed on as 0.0.
            reportAdapter.addressResolver.invoke(
                LatLng(
                    item.start_latitude ?: 0.0,
                    item.start_longitude ?: 0.0
                ), tvAddress
            )

            val clickHandler = ClickHandler(
                6,
                reportAdapter,
                item
            )
            root.setOnClickListener(clickHandler)
        }
    }
}
