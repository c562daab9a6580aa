/*
 * Handles the buttons of the geofence screen, and the index given at construction picks one action
 * for each listener instance. Every action reads and writes state held on the activity: the loaded
 * geofence, the map, the radius in metres, the picked position and the view binding. The radius
 * buttons clear the map, change the radius by 100, redraw through drawGeofence and refresh the
 * label. The default action sends the name, position and radius to the geofence view model, as an
 * update in edit mode or as a new geofence otherwise.
 */
package app.ui.handlers;

import app.databinding.ActivityGeofenceBinding;
import com.google.android.gms.maps.GoogleMap;

import android.view.View;
import android.widget.TextView;

import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data;
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest;
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceRequest;
import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.viewmodels.GeofenceViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceClickListener implements View.OnClickListener {
    public final int index;
    public final GeofenceActivity activity;

    public GeofenceClickListener(GeofenceActivity geofenceActivity, int index) {
        this.index = index;
        this.activity = geofenceActivity;
    }

    @Override
    public final void onClick(View view) {
        GeofenceActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // With no geofence loaded there is no id to delete, so the click does nothing.
                Data data = activity.geofenceData;
                if (data != null) {
                    int id = data.getId();
                    activity.getGeofenceViewModel().deleteGeofence(id);
                }
                return;
            }
            case 2: {
                GoogleMap googleMap = activity.googleMap;
                if (googleMap == null) {
                    // This throws an uninitialized-property error when the map is not set yet, so
                    // the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Clearing first removes the old circle, so drawGeofence leaves only the new one
                // on the map.
                googleMap.clear();
                activity.radius += 100.0;
                activity.drawGeofence();
                ActivityGeofenceBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The radius is a double, so after a step up from 200.0 the label reads 300.0Mtr.
                String text = activity.radius + "Mtr";
                ((TextView) binding.radiusText).setText(text);
                return;
            }
            case 3: {
                GoogleMap googleMap = activity.googleMap;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap.clear();
                double radius = activity.radius;
                // The radius steps down only while it is above 100, so it never reaches zero or
                // below: 250 goes to 150, then to 50, and then stays at 50.
                if (radius > 100.0) {
                    activity.radius = radius - 100.0;
                }
                activity.drawGeofence();
                ActivityGeofenceBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = activity.radius + "Mtr";
                ((TextView) binding.radiusText).setText(text);
                return;
            }
            default: {
                // A null edit mode counts as false, so the click then creates a geofence.
                boolean editmode = Intrinsics.areEqual(activity.editMode, Boolean.TRUE);
                Lazy settingViewModel = activity.settingViewModelDelegate;
                if (editmode) {
                    ActivityGeofenceBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String s = ((TextView) binding.nameText).getText().toString();
                    GeofenceViewModel viewModel = activity.getGeofenceViewModel();
                    Data data = activity.geofenceData;
                    // Falls back to id 0 when no geofence is loaded.
                    int n = data != null ? data.getId() : 0;
                    LatLng latLng = activity.latLng;
                    if (latLng == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("latLng");
                        throw null;
                    }
                    // The radius is cut to whole metres, so 350.7 is sent as 350.
                    int n2 = (int) activity.radius;
                    int clientId = ((SettingViewModel) settingViewModel.getValue()).getAppStorage().getClientId();
                    double latitude = latLng.latitude;
                    double longitude = latLng.longitude;
                    // The update request takes latitude, name, longitude, radius and client id in
                    // that order, unlike the save request below, which starts with the client id.
                    viewModel.updateGeofence(n, new UpdateGeofenceRequest(latitude, s, longitude, n2, clientId));
                } else {
                    ActivityGeofenceBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String s2 = ((TextView) binding.nameText).getText().toString();
                    // A position must be picked before saving, otherwise this throws before the
                    // view model is touched.
                    if (activity.latLng == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("latLng");
                        throw null;
                    }
                    GeofenceViewModel viewModel2 = activity.getGeofenceViewModel();
                    int clientid2 = ((SettingViewModel) settingViewModel.getValue()).getAppStorage().getClientId();
                    LatLng latlng1 = activity.latLng;
                    if (latlng1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("latLng");
                        throw null;
                    }
                    int n3 = (int) activity.radius;
                    double latitude = latlng1.latitude;
                    double longitude = latlng1.longitude;
                    viewModel2.saveGeofence(new GeofenceSaveRequest(clientid2, latitude, s2, longitude, n3));
                }
                return;
            }
        }
    }
}
