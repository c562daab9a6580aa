/*
 * generateReportPdf first turns data into a header and string rows with reportRows, which picks
 * the report kind from data's runtime type. reportType therefore only supplies the file name and
 * the PDF title. It then writes on the IO dispatcher through writeCsv or writePdf, and both call
 * written after every row with the count so far: 1, 2 and 3 for three rows. Inside writePdf, cells
 * and newPage share the open content stream and a cursor y that moves down the page.
 */
package com.dorbedex.plus.ui.viewmodels

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.DocType
import app.ui.handlers.ReportType2
import com.dorbedex.plus.domain.datasource.AppStorageRepo
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportResponse
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportResponse
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportResponse
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffResponse
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportResponse
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportResponse
import com.dorbedex.plus.domain.model.ReportExcelDataModel
import com.dorbedex.plus.network.ApiServiceImpl
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the report on screen (the response the report screen keeps) to a file in Downloads: a
 * PDF table for [DocType.PDF], a CSV sheet for [DocType.EXCEL], with the columns of
 * [ReportExcelDataModel]. Progress and the saved file are handed back on the main thread.
 */
class ReportPdfViewModel(
    private val apiService: ApiServiceImpl,
    private val appStorage: AppStorageRepo
) : ViewModel() {

    fun generateReportPdf(
        docType: DocType,
        reportType: ReportType2,
        onProgress: (Int) -> Unit,
        onSaved: (File) -> Unit,
        data: Any?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val (header, rows) = reportRows(data)
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                // Locale.US keeps the stamp in ASCII digits whatever the device locale is. The
                // file name is the report type's enum name, an underscore, the stamp and the
                // extension.
                val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val file = if (docType == DocType.PDF) {
                    File(dir, "${reportType.name}_$stamp.pdf").also { writePdf(it, reportType.name, header, rows, onProgress) }
                } else {
                    File(dir, "${reportType.name}_$stamp.csv").also { writeCsv(it, header, rows, onProgress) }
                }
                withContext(Dispatchers.Main) { onSaved(file) }
            } catch (e: IOException) {
                // The file could not be written; no file is handed back.
            }
        }
    }

    /**
     * Each progress call switches to the main thread. Because this suspends, a cancelled
     * viewModelScope stops the writing at the next row.
     */
    private suspend fun written(onProgress: (Int) -> Unit, count: Int) =
        withContext(Dispatchers.Main) { onProgress(count) }

    /**
     * Writes the header line, then one line per row. With no rows, only the header line is written
     * and onProgress is never called.
     */
    private suspend fun writeCsv(file: File, header: List<String>, rows: List<List<String>>, onProgress: (Int) -> Unit) {
        file.bufferedWriter().use { out ->
            out.write(header.joinToString(",") { csvCell(it) })
            out.newLine()
            rows.forEachIndexed { index, row ->
                out.write(row.joinToString(",") { csvCell(it) })
                out.newLine()
                written(onProgress, index + 1)
            }
        }
    }

    /**
     * A cell is quoted only when it holds a comma, a quote or a line break, and any quotes inside
     * it are doubled. For example, a"b,c is written as "a""b,c".
     */
    private fun csvCell(text: String): String =
        if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + text.replace("\"", "\"\"") + "\"" else text

    private suspend fun writePdf(file: File, title: String, header: List<String>, rows: List<List<String>>, onProgress: (Int) -> Unit) {
        // Swapping A4's width and height gives a landscape page of about 842 by 595 points.
        val pageSize = PDRectangle(PDRectangle.A4.height, PDRectangle.A4.width)
        val margin = 30f
        val rowHeight = 16f
        val fontSize = 7f
        val font = PDType1Font.HELVETICA
        val bold = PDType1Font.HELVETICA_BOLD
        // The usable width is split evenly over the header's columns, which gives about 97.7
        // points per column for eight columns. coerceAtLeast(1) stops an empty header from causing
        // a division by zero.
        val columnWidth = (pageSize.width - 2 * margin) / header.size.coerceAtLeast(1)
        PDDocument().use { document ->
            var stream: PDPageContentStream? = null
            var y = 0f
            // Draws one row at the cursor y. Each cell is a stroked box from y - 16 up to y, with
            // its text 2 points in from the left and 5 points above the bottom of the box; then y
            // moves down one row. A page must already be open, because stream is dereferenced with
            // !!.
            fun cells(values: List<String>, cellFont: PDFont) {
                val content = stream!!
                values.forEachIndexed { column, value ->
                    val x = margin + column * columnWidth
                    content.addRect(x, y - rowHeight, columnWidth, rowHeight)
                    content.stroke()
                    content.beginText()
                    content.setFont(cellFont, fontSize)
                    content.newLineAtOffset(x + 2, y - rowHeight + 5)
                    content.showText(fit(values = value, font = cellFont, size = fontSize, width = columnWidth - 4))
                    content.endText()
                }
                y -= rowHeight
            }
            // Closes the previous page's stream before starting the next one, because each page
            // gets its own content stream. Only the first page gets the 24-point title, and every
            // page repeats the header row.
            fun newPage() {
                stream?.close()
                val page = PDPage(pageSize)
                document.addPage(page)
                stream = PDPageContentStream(document, page)
                y = pageSize.height - margin
                if (document.numberOfPages == 1) {
                    stream!!.beginText()
                    stream!!.setFont(bold, 12f)
                    stream!!.newLineAtOffset(margin, y - 12)
                    stream!!.showText(fit(title, bold, 12f, pageSize.width - 2 * margin))
                    stream!!.endText()
                    y -= 24
                }
                cells(header, bold)
            }
            newPage()
            rows.forEachIndexed { index, row ->
                if (y - rowHeight < margin) newPage()
                cells(row, font)
                written(onProgress, index + 1)
            }
            // The last page's stream must be closed before save, or its drawing is not flushed
            // into the page.
            stream?.close()
            document.save(file)
        }
    }

    /** The text cut to the cell's width, with characters the font can't encode as '?'. */
    private fun fit(values: String, font: PDFont, size: Float, width: Float): String {
        // Each character is encoded on its own. PDType1Font.encode throws IllegalArgumentException
        // for a character outside its encoding, and that character is replaced with '?'.
        var text = values.map { c ->
            try { font.encode(c.toString()); c } catch (e: IllegalArgumentException) { '?' }
        }.joinToString("")
        // getStringWidth measures in thousandths of the font size, so 1000 units at size 7 is 7
        // points. Characters are dropped from the end until the text fits or is empty.
        while (text.isNotEmpty() && font.getStringWidth(text) / 1000 * size > width) {
            text = text.dropLast(1)
        }
        return text
    }

    /**
     * Joins the two coordinates with a comma: 12.5 and 77.25 give "12.5, 77.25". If either
     * coordinate is missing, the whole place is null and ends up as an empty cell.
     */
    private fun place(latitude: Double?, longitude: Double?): String? =
        if (latitude == null || longitude == null) null else "$latitude, $longitude"

    /** The report's column headers and rows, one row per entry of the response. */
    private fun reportRows(data: Any?): Pair<List<String>, List<List<String>>> {
        val model = ReportExcelDataModel.INSTANCE
        // Any type not listed here, null included, gives no rows. The header then gets no columns
        // either, so the CSV is one blank line and the PDF has a single empty header row.
        val rows: List<List<String?>> = when (data) {
            is KeyOnOffResponse -> data.data.orEmpty().map {
                listOf(it.start_datetime, it.end_datetime, it.avg_speed, it.duration, it.max_speed, it.distance,
                    place(it.start_latitude, it.start_longitude), place(it.end_latitude, it.end_longitude))
            }
            is DistanceReportResponse -> data.data.orEmpty().map {
                // String.format without a locale uses the device's locale, so 3.14159 becomes 3.14
                // or 3,14 depending on it; csvCell quotes the comma form.
                listOf(it.date, it.odometer_difference?.let { km -> String.format("%.2f", km) },
                    place(it.start_latitude, it.start_longitude), place(it.end_latitude, it.end_longitude))
            }
            is ParkingReportResponse -> data.data.orEmpty().map {
                listOf(it.vehicle_name, it.start_datetime, it.end_datetime, it.parking_duration ?: it.idle_duration,
                    place(it.start_latitude, it.start_longitude))
            }
            is IdleReportResponse -> data.data.map {
                listOf(it.vehicle_name, it.start_datetime, it.end_datetime, it.idle_duration,
                    place(it.start_latitude, it.start_longitude))
            }
            is OverSpeedReportResponse -> data.data.orEmpty().map {
                listOf(it.start_device_datetime, it.end_device_datetime, it.start_speed?.toString(), it.time_difference,
                    it.end_speed?.toString(), it.odometer_difference?.let { km -> String.format("%.2f", km) },
                    place(it.start_latitude, it.start_longitude), place(it.end_latitude, it.end_longitude))
            }
            is GeofenceReportResponse -> data.data.orEmpty().map {
                listOf(it.vehicle_name, it.assign_geofence_id?.toString(), it.vehicle_id?.toString(), it.location_short_name,
                    it.in_datetime, it.location_status?.toString(), place(it.in_latitude, it.in_longitude))
            }
            else -> emptyList()
        }
        // This tests the same types as the rows above, so header and rows always come from one
        // report kind.
        val header = when (data) {
            is KeyOnOffResponse -> model.tripModel
            is DistanceReportResponse -> model.distanceModel
            is ParkingReportResponse, is IdleReportResponse -> model.stoppageModel
            is OverSpeedReportResponse -> model.overSpeedModel
            is GeofenceReportResponse -> model.geofenceModel
            else -> emptyList()
        }
        return header to rows.map { row -> row.map { it ?: "" } }
    }
}
