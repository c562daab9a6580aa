/*
 * Shows one card per vehicle from a dashboard Data list in a RecyclerView. updateItems swaps in
 * the list and triggers a full redraw, onCreateViewHolder inflates the row layout and verifies its
 * child views into a ReplayHistoryBinding, and onBindViewHolder fills that binding from the Data
 * at the given position. Address text and the tvTodayKm text are not computed here but handed to
 * the two injected binders together with their target views. Taps on the action icon and on the
 * card go through DashboardClickListener carrying the row's Data, and the stored context resolves
 * every string, color and bitmap resource.
 */
package app.alerts.ui;

import android.view.LayoutInflater;
import app.support.DateFormatter;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import app.support.VehicleIcons;
import androidx.core.content.ContextCompat;
import app.di.DateFormat2;
import kotlin.collections.EmptyList;
import app.databinding.ReplayHistoryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.account.AddressAndDistanceLoader;
import app.ui.account.DashboardResultHandler;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.model.IconModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

public final class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Invoked with (LatLng, TextView) for each bound row; the AddressAndDistanceLoader from the
     * constructor is kept here as a plain two-argument function.
     */
    public final Function2 addressBinder;
    /**
     * Invoked with the IMEI as a decimal string and the tvTodayKm view, and only for rows whose
     * IMEI is present.
     */
    public final Function2 imeiBinder;
    /**
     * Same instance as onActionClick; the constructor stores each click handler under two field
     * names.
     */
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    /** The row's action icon (kind 0 of DashboardClickListener): the primary click. */
    public final Function1 onActionClick;
    /** The row's card (kind 1 of DashboardClickListener): the secondary click. */
    public final Function1 onItemClick;
    /**
     * Starts as the shared empty list so getItemCount is 0 before the first updateItems; elements
     * are read as Data, so any other element type fails with ClassCastException while binding.
     */
    public List items = EmptyList.INSTANCE;

    /**
     * Takes two AddressAndDistanceLoader and two DashboardResultHandler arguments; the primary
     * handler is also stored as onActionClick and the secondary as onItemClick.
     */
    public VehicleListAdapter(Context context, AddressAndDistanceLoader addressBinder, AddressAndDistanceLoader imeiBinder, DashboardResultHandler onPrimaryClick, DashboardResultHandler onSecondaryClick) {
        this.context = context;
        this.addressBinder = addressBinder;
        this.imeiBinder = imeiBinder;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onActionClick = onPrimaryClick;
        this.onItemClick = onSecondaryClick;
    }

    public final void updateItems(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Keeps the caller's list by reference rather than a copy, so later changes to that list
        // reach the screen only after another update or notify call.
        this.items = newList;
        // No per-item difference is computed, so every visible row is rebound after each update.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false: RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493057, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131296426;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296426);
        if (actionIcon != null) {
            missingId = 2131296550;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296550);
            if (cardView != null) {
                missingId = 2131296668;
                ImageView overSpeedIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296668);
                if (overSpeedIcon != null) {
                    missingId = 2131296669;
                    ImageView parkingIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296669);
                    if (parkingIcon != null) {
                        missingId = 2131296673;
                        RecyclerView iconsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296673);
                        if (iconsRecycler != null) {
                            missingId = 2131296705;
                            ImageView vehicleImage = (ImageView) ViewBindings.findChildViewById(view, 2131296705);
                            if (vehicleImage != null) {
                                missingId = 2131296744;
                                // This lookup and the other untyped or discarded ones only confirm
                                // the view exists; their results are not passed to the binding, so
                                // 22 views are checked but 15 kept.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296744) != null) {
                                    missingId = 2131296751;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296751) != null) {
                                        missingId = 2131296756;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296756) != null) {
                                            missingId = 2131296787;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296787) != null) {
                                                missingId = 2131297137;
                                                TextView addressText = (TextView) ViewBindings.findChildViewById(view, 2131297137);
                                                if (addressText != null) {
                                                    missingId = 2131297146;
                                                    TextView updatedTimeText = (TextView) ViewBindings.findChildViewById(view, 2131297146);
                                                    if (updatedTimeText != null) {
                                                        missingId = 2131297148;
                                                        TextView expireDateText = (TextView) ViewBindings.findChildViewById(view, 2131297148);
                                                        if (expireDateText != null) {
                                                            missingId = 2131297163;
                                                            TextView odometerText = (TextView) ViewBindings.findChildViewById(view, 2131297163);
                                                            if (odometerText != null) {
                                                                missingId = 2131297164;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297164) != null) {
                                                                    missingId = 2131297186;
                                                                    TextView overSpeedText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131297186);
                                                                    if (overSpeedText != null) {
                                                                        missingId = 2131297189;
                                                                        TextView speedText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131297189);
                                                                        if (speedText != null) {
                                                                            missingId = 2131297201;
                                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131297201);
                                                                            if (timeText != null) {
                                                                                missingId = 2131297214;
                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131297214);
                                                                                if (titleText != null) {
                                                                                    missingId = 2131297217;
                                                                                    TextView todayKmText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131297217);
                                                                                    if (todayKmText != null) {
                                                                                        missingId = 2131297246;
                                                                                        if (ViewBindings.findChildViewById(view, 2131297246) != null) {
                                                                                            missingId = 2131297248;
                                                                                            if (ViewBindings.findChildViewById(view, 2131297248) != null) {
                                                                                                // Reached only when every lookup succeeded; the
                                                                                                // inflated root is cast to RelativeLayout, so a
                                                                                                // layout with a different root type throws
                                                                                                // ClassCastException here.
                                                                                                RelativeLayout root = (RelativeLayout) view;
                                                                                                ReplayHistoryBinding binding = new ReplayHistoryBinding(root, actionIcon, cardView,
                                                                                                        overSpeedIcon, parkingIcon, iconsRecycler, vehicleImage, addressText,
                                                                                                        updatedTimeText, expireDateText, odometerText, overSpeedText, speedText,
                                                                                                        timeText, titleText, todayKmText);
                                                                                                return new ItemViewHolder(this, binding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; getResourceName turns the numeric id into its
        // resource name for the message, and throwing is the only exit because a holder must be
        // returned.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder creates nothing but ItemViewHolder and no other view type is
        // declared, so this cast holds for every position.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Data data = (Data) this.items.get(position);
        ReplayHistoryBinding replayHistoryBinding = itemViewHolder.binding;
        VehicleListAdapter owner = itemViewHolder.owner;
        // Device time is written only when both the row and its timestamp exist; getString with an
        // argument substitutes the formatted date into the string resource's format placeholder.
        if (data != null) {
            String device_updatedtime = data.getDevice_updatedtime();
            if (device_updatedtime != null) {
                DateFormat2 dateFormat = DateFormat2.DATE;
                replayHistoryBinding.tvDeviceTime.setText(owner.context.getString(2131951852, DateFormatter.format(device_updatedtime)));
            }
        }
        ((TextView) replayHistoryBinding.tvTitle).setText((data != null ? data.getVehicle_name() : null) + " | " + (data != null ? data.getVehicle_type() : null));
        ((TextView) replayHistoryBinding.tvSpeed).setText((data != null ? data.getSpeed() : null) + owner.context.getString(2131951849));
        Context context = owner.context;
        // The odometer line is built only when a value exists: a label string, the value rounded
        // to two decimals, then a unit string, so 1234.567 appears as 1234.57 between the two.
        Number odometerValue = data != null ? data.getOdometer() : null;
        if (odometerValue != null) {
            double doubleValue = odometerValue.doubleValue();
            TextView tvOdometer = (TextView) replayHistoryBinding.tvOdometer;
            StringBuilder odometerText = new StringBuilder(context.getString(2131951990));
            // Arrays.copyOf just yields the one-element varargs array; String.format uses the
            // default locale, so the decimal separator follows the device setting.
            odometerText.append(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)));
            odometerText.append(context.getString(2131952097));
            tvOdometer.setText(odometerText.toString());
        }
        // The overspeed icon and text are shown together, the text holding the limit number, when
        // a speed limit exists, and both are hidden otherwise.
        Integer speed_limit = data != null ? data.getSpeed_limit() : null;
        ImageView iconOverSpeed = (ImageView) replayHistoryBinding.iconOverSpeed;
        TextView tvOverSpeed = (TextView) replayHistoryBinding.tvOverSpeed;
        if (speed_limit != null) {
            tvOverSpeed.setText(data.getSpeed_limit().toString());
            Intrinsics.checkNotNullExpressionValue(iconOverSpeed, "iconOverSpeed");
            ViewUtils.show(iconOverSpeed);
            ViewUtils.show(tvOverSpeed);
        } else {
            Intrinsics.checkNotNullExpressionValue(iconOverSpeed, "iconOverSpeed");
            ViewUtils.hide(iconOverSpeed);
            Intrinsics.checkNotNullExpressionValue(tvOverSpeed, "tvOverSpeed");
            ViewUtils.hide(tvOverSpeed);
        }
        // From here on data must be non-null; a null element in items throws NullPointerException
        // at this check.
        Intrinsics.checkNotNull(data);
        // getStatusDescriptionColor1 supplies a color resource id, which ContextCompat resolves to
        // the actual color value for the time text.
        replayHistoryBinding.tvTime.setTextColor(ContextCompat.getColor(context, data.getStatusDescriptionColor1()));
        // Below API 26 only the time color is set, never its text; on 26 and above a null
        // formatted time clears the view to an empty string.
        if (Build.VERSION.SDK_INT >= 26) {
            String formattedTime = data.formatTime();
            if (formattedTime == null) {
                formattedTime = "";
            }
            replayHistoryBinding.tvTime.setText(formattedTime);
        }
        Double lattitute = data.getLattitute();
        // Missing coordinates fall back to 0.0 each, so the binder always receives a LatLng: no
        // latitude with longitude 77.5 gives (0.0, 77.5).
        double latitude = lattitute != null ? lattitute.doubleValue() : 0.0d;
        Double longitute = data.getLongitute();
        double longitude = longitute != null ? longitute.doubleValue() : 0.0d;
        LatLng latLng = new LatLng(latitude, longitude);
        TextView tvAddress = replayHistoryBinding.tvAddress;
        Intrinsics.checkNotNullExpressionValue(tvAddress, "tvAddress");
        // The binder receives the point and the target view; no address text is set in this
        // method.
        owner.addressBinder.invoke(latLng, tvAddress);
        Number device_imei = data.getDevice_imei();
        // The IMEI binder runs only when an IMEI exists; otherwise tvTodayKm is not touched in
        // this bind.
        if (device_imei != null) {
            // longValue avoids double formatting: an IMEI held as the double 8.6E14 is passed as
            // 860000000000000 rather than in exponent form.
            String imei = String.valueOf(device_imei.longValue());
            TextView tvTodayKm = (TextView) replayHistoryBinding.tvTodayKm;
            Intrinsics.checkNotNullExpressionValue(tvTodayKm, "tvTodayKm");
            owner.imeiBinder.invoke(imei, tvTodayKm);
        }
        Integer safe_parking = data.getSafe_parking();
        ImageView iconParking = (ImageView) replayHistoryBinding.iconParking;
        // The parking icon is shown only when safe_parking equals 1; null, 0 or any other value
        // hides it.
        if (safe_parking == null || safe_parking.intValue() != 1) {
            Intrinsics.checkNotNullExpressionValue(iconParking, "iconParking");
            ViewUtils.hide(iconParking);
        } else {
            Intrinsics.checkNotNullExpressionValue(iconParking, "iconParking");
            ViewUtils.show(iconParking);
        }
        ((TextView) replayHistoryBinding.tvExpireDate).setText(data.getExpire_date());
        List<IconModel> iconModels = data.generateIconSets(context);
        // A null icon list becomes the empty list so the nested adapter always has a list to
        // count.
        List iconList = iconModels == null ? EmptyList.INSTANCE : iconModels;
        // A fresh DashboardAdapter is made on each bind and its items are assigned before
        // setAdapter, so the nested recycler reads the final list when it attaches without a
        // notify call.
        DashboardAdapter dashboardAdapter = new DashboardAdapter(1);
        dashboardAdapter.items = iconList;
        ((RecyclerView) replayHistoryBinding.recyclerIcons).setAdapter(dashboardAdapter);
        Integer vehicle_type_id = data.getVehicle_type_id();
        // Vehicle type defaults to 1 and status to 0 when missing; iconFor maps the status to a
        // drawable resource id, which is decoded into a bitmap for the status image.
        VehicleIcons iconSet = VehicleIcons.forType(vehicle_type_id != null ? vehicle_type_id.intValue() : 1);
        // Both click listeners are set again on every bind, replacing the earlier ones, so a
        // recycled view always reports the Data now at its position.
        Integer vehicle_current_status = data.getVehicle_current_status();
        ((ImageView) replayHistoryBinding.ivStatus).setImageBitmap(BitmapFactory.decodeResource(context.getResources(), iconSet.iconFor(vehicle_current_status != null ? vehicle_current_status.intValue() : 0)));
        ((ImageView) replayHistoryBinding.ivAction).setOnClickListener(new DashboardClickListener(owner, data, 0));
        ((CardView) replayHistoryBinding.cardView).setOnClickListener(new DashboardClickListener(owner, data, 1));
    }

    @Override
    public final int getItemCount() {
        // Counts the current list: 0 until updateItems supplies one.
        return this.items.size();
    }
}
