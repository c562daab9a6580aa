/*
 * Dialog and sheet builders for the vehicle map, plus a lambda-to-Observer adapter. Both builders
 * show their dialog before returning it, so the caller receives one that is already visible.
 */
package app.ui.account

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.di.MapType
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog

/** An Observer of the LiveData's own value type, calling the block with each value. */
fun <T> LambdaObserver(block: (T) -> Unit): Observer<T> = Observer { block(it) }

/**
 * The map-type dialog: picking a type stores it in the app storage, then onChanged lets the
 * caller apply it to the map.
 */
fun Context.getMapSettingsDialog(
    settingViewModel: SettingViewModel,
    map: GoogleMap,
    iconRes: Int,
    onChanged: () -> Unit
): AlertDialog {
    // Rows follow MapType's declaration order, so the clicked index maps straight back through
    // types[which]; a label is the name lowercased with its first letter raised, so HYBRID_VIEW
    // would read Hybrid_view.
    val types = MapType.values()
    // If the stored type is not in the list, indexOf returns -1 and no row starts checked.
    val dialog = AlertDialog.Builder(this)
        .setIcon(iconRes)
        .setSingleChoiceItems(
            types.map { it.name.lowercase().replaceFirstChar { c -> c.uppercase() } }.toTypedArray(),
            types.indexOf(settingViewModel.appStorage.mapType)
        ) { dialog, which ->
            settingViewModel.appStorage.mapType = types[which]
            // Runs after the new type is stored, so the callback reads the new value from
            // appStorage.
            onChanged()
            dialog.dismiss()
        }
        .create()
    dialog.show()
    return dialog
}

/**
 * The vehicle search sheet: lists the vehicles by name; choosing one moves the camera to it and
 * hands it to onSelected.
 */
fun Context.getVehicleSearchBottomSheet(
    vehicles: List<Data?>?,
    map: GoogleMap,
    onSelected: (Data) -> Unit
): BottomSheetDialog {
    // Nulls are dropped before both the labels and the click lookup, so a list position always
    // indexes the same vehicle in items; a null list gives an empty sheet.
    val items = vehicles.orEmpty().filterNotNull()
    val sheet = BottomSheetDialog(this)
    val list = ListView(this)
    // A null vehicle_name shows as the text "null".
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.vehicle_name.toString() })
    list.setOnItemClickListener { _, _, position, _ ->
        val data = items[position]
        // Without both coordinates the camera stays put, but onSelected still receives the
        // vehicle.
        if (data.lattitute != null && data.longitute != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(data.lattitute, data.longitute), 16f))
        }
        onSelected(data)
        sheet.dismiss()
    }
    sheet.setContentView(list)
    sheet.show()
    return sheet
}
