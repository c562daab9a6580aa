/*
 * Shows either alerts or geofences in a RecyclerView, with the mode fixed by which constructor is
 * used. Rows are built from inflated layouts, filled from the items list cast to the current
 * mode's element type, and given a click listener carrying the row's item. Address text is not
 * computed here: each bind passes a coordinate and the TextView to fill to the onBindAddress
 * callback.
 */
package app.alerts.ui;

import app.support.DateFormatter;
import app.ui.util.DeviceIconBinding;
import androidx.viewbinding.ViewBindings;



import app.ui.widgets.DialogBinding;

import app.di.DateFormat2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.datasource.AlertDataSourceKt;
import com.dorbedex.plus.domain.datasource.AlertOption;
import com.dorbedex.plus.domain.dto.alert.Data;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    // 0 lists alerts, 1 lists geofences
    public final int mode;
    public final Function1 onItemAction;
    public final Function2 onBindAddress;
    /**
     * Mode 0 expects alert Data elements and mode 1 geofence Data elements; an element of the
     * other type fails with ClassCastException when bound.
     */
    public List items;

    /**
     * Both constructors take the same two callbacks and differ only in argument order: (Function2,
     * Function1) builds the geofence list, (Function1, Function2) the alert list.
     */
    public ItemListAdapter(Function2 onBindAddress, Function1 onItemAction) {
        this.mode = 1;
        // Starts with the shared empty list EmptyList.INSTANCE, so getItemCount returns 0 until items is
        // replaced.
        this.items = EmptyList.INSTANCE;
        this.onBindAddress = onBindAddress;
        this.onItemAction = onItemAction;
    }

    public ItemListAdapter(Function1 onItemAction, Function2 onBindAddress) {
        this.mode = 0;
        this.items = EmptyList.INSTANCE;
        this.onItemAction = onItemAction;
        this.onBindAddress = onBindAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.mode == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflates the alert card with a null root, so the layout_width and layout_height set
            // on the card's root in XML are not applied at inflate time.
            DialogBinding binding = DialogBinding.bind(inflater.inflate(R.layout.alert_card, null, false));
            return new GeofenceItemHolder(this, binding);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493088, parent, false);
        // Every required child must be present, otherwise the missing id is reported
        int missingId = 2131296698;
        // The four ids are checked in order and missingId is advanced before each check, so the
        // exception names the first absent view; the two ImageViews are only checked, not kept.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296698) != null) {
            missingId = 2131296722;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296722) != null) {
                missingId = 2131297179;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297179);
                if (firstText != null) {
                    missingId = 2131297233;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297233);
                    if (secondText != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        DeviceIconBinding binding = new DeviceIconBinding(layout, firstText, secondText, 13);
                        return new GeofenceListHolder(this, binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.mode == 0) {
            GeofenceItemHolder alertHolder = (GeofenceItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(alertHolder, "holder");
            Data data = (Data) this.items.get(position);
            Intrinsics.checkNotNullParameter(data, "data");
            DialogBinding binding = alertHolder.binding;
            String device_updatedtime = data.getDevice_updatedtime();
            // A missing update time sets null text, clearing any time left over from a recycled
            // row.
            String formattedTime = device_updatedtime != null ? DateFormatter.formatDate(device_updatedtime, DateFormat2.FULL_DATE_TIME) : null;
            AlertOption option = AlertDataSourceKt.alertNotificationBuilder(data);
            ((TextView) binding.nameView).setText(data.getVehicle_name());
            ((TextView) binding.typeView).setText(data.getAlert_type());
            ((TextView) binding.timeView).setText(formattedTime);
            ItemListAdapter adapter = alertHolder.adapter;
            Double latitude = data.getLattitute();
            Double longitude = data.getLongitute();
            // Null coordinates each become 0.0, so an alert with no latitude and a longitude of
            // 77.5 is passed on as (0.0, 77.5).
            LatLng latLng = new LatLng(latitude != null ? latitude.doubleValue() : 0.0d, longitude != null ? longitude.doubleValue() : 0.0d);
            TextView tvAlertAddress = (TextView) binding.addressView;
            Intrinsics.checkNotNullExpressionValue(tvAlertAddress, "tvAlertAddress");
            adapter.onBindAddress.invoke(latLng, tvAlertAddress);
            Number icon = option.getIcon();
            // With no icon the ImageView is left untouched, so a recycled row can keep the
            // previous alert's icon; the click listener set next replaces the previous row's one.
            if (icon != null) {
                int iconRes = icon.intValue();
                ((ImageView) binding.iconView).setImageResource(iconRes);
            }
            ((RelativeLayout) binding.root).setOnClickListener(new ClickHandler(0, adapter, data));
            return;
        }
        GeofenceListHolder locationHolder = (GeofenceListHolder) viewHolder;
        Intrinsics.checkNotNullParameter(locationHolder, "holder");
        com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data geofence = (com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data) this.items.get(position);
        DeviceIconBinding binding = locationHolder.binding;
        ((TextView) binding.primaryView).setText(geofence != null ? geofence.getLocation_short_name() : null);
        ItemListAdapter adapter = locationHolder.adapter;
        // A null geofence sets null name text and skips the address lookup, as does a geofence
        // without a LatLng, leaving the second text from any recycled row unchanged; the click
        // listener is still attached, with the null item.
        if (geofence != null) {
            LatLng latLng = geofence.getLatLng();
            if (latLng != null) {
                TextView tvLocationName = (TextView) binding.secondaryView;
                Intrinsics.checkNotNullExpressionValue(tvLocationName, "tvLocationName");
                adapter.onBindAddress.invoke(latLng, tvLocationName);
            }
        }
        ((RelativeLayout) binding.root).setOnClickListener(new ClickHandler(12, adapter, geofence));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reports the size of whatever list items refers to when RecyclerView asks.
        return this.items.size();
    }
}
