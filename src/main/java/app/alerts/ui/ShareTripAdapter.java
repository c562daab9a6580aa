/*
 * Feeds a RecyclerView with one of two row kinds, fixed by the constructor used. Shared-link rows
 * show one title string plus each item's expiry date and status. Trip rows show vehicle number,
 * duration, distance, start and end time, date and address, and a trip-type badge. In every
 * override the viewType field chooses the branch, not the type argument RecyclerView passes, so
 * one instance makes only one holder class. Row clicks go through ClickHandler kinds 9 and 11,
 * which pass the bound item to onItemClick. items starts empty and is a public, non-final field
 * that callers replace.
 */
package app.alerts.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.di.DateFormat2;
import kotlin.jvm.functions.Function1;
import app.ui.binding.ToolbarBinding;
import androidx.core.content.ContextCompat;
import kotlin.collections.EmptyList;
import app.ui.handlers.ShareLocationAction;
import app.ui.handlers.TripListResultCallback;
import android.view.LayoutInflater;
import app.support.DateFormatter;
import app.ui.util.FragmentBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

import com.dorbedex.plus.domain.dto.share.list.Data;

import java.util.List;

/**
 * Adapter with two variants: viewType 0 lists shared links (context holds a title string),
 * viewType 1 lists trips (context holds a Context).
 */
public final class ShareTripAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0 by the share-link constructor and 1 by the trip constructor. Every switch treats
     * any value other than 0 as the trip case.
     */
    public final int viewType;
    /**
     * Holds a String title in variant 0 and a Context in variant 1. Each branch casts it to its
     * own type, so reading it as the other type throws ClassCastException.
     */
    public final Object context;
    /**
     * Raw list whose element type depends on viewType. It holds share-list items for 0 and
     * trip-list items, which may be null, for 1.
     */
    public List items;
    /**
     * Called through ClickHandler with the clicked item: a share item in variant 0, or a non-null
     * trip item in variant 1.
     */
    public final Function1 onItemClick;

    /**
     * Share-link variant: the given title is shown unchanged on every row.
     */
    public ShareTripAdapter(String title, ShareLocationAction shareLocationAction) {
        this.viewType = 0;
        this.context = title;
        this.items = EmptyList.INSTANCE;
        this.onItemClick = shareLocationAction;
    }

    /**
     * Trip variant: the context supplies strings, colours and the end-address fallback text.
     */
    public ShareTripAdapter(Context context, TripListResultCallback tripListResultCallback) {
        this.viewType = 1;
        this.context = context;
        this.items = EmptyList.INSTANCE;
        this.onItemClick = tripListResultCallback;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                ShareListHolder shareListHolder = (ShareListHolder) viewHolder;
                // checkNotNull makes a null share item throw here, whereas the trip branch accepts
                // null items.
                Object obj = this.items.get(position);
                Intrinsics.checkNotNull(obj);
                Data shareData = (Data) obj;
                ((TextView) shareListHolder.binding.titleText).setText((String) shareListHolder.adapter.context);
                String expiry_date = shareData.getExpiry_date();
                ((TextView) shareListHolder.binding.dateText).setText(expiry_date);
                ((TextView) shareListHolder.binding.statusText).setText(shareData.getStatus());
                ((ConstraintLayout) shareListHolder.binding.root).setOnClickListener(new ClickHandler(9, shareListHolder.adapter, shareData));
                return;
            default:
                TripHolder tripHolder = (TripHolder) viewHolder;
                com.dorbedex.plus.domain.dto.geoline.tripList.Data tripData = (com.dorbedex.plus.domain.dto.geoline.tripList.Data) this.items.get(position);
                FragmentBinding fragmentBinding = tripHolder.binding;
                TextView vehicleNoView = (TextView) fragmentBinding.vehicleNoText;
                String vehicleNo;
                // Each field has its own fallback for a null item or null value: N/A for vehicle
                // number, 0 for duration and distance, empty text for start time, date and
                // address, a string resource for end address, and --/--/-- for end date and time.
                if (tripData == null || (vehicleNo = tripData.getVehicleNo()) == null) {
                    vehicleNo = "N/A";
                }
                vehicleNoView.setText(vehicleNo);
                String duration;
                if (tripData == null || (duration = tripData.getDurtion()) == null) {
                    duration = "0";
                }
                ((TextView) fragmentBinding.durationText).setText(duration);
                String totalKm;
                if (tripData == null || (totalKm = tripData.getTotalKm()) == null) {
                    totalKm = "0";
                }
                ((TextView) fragmentBinding.distanceText).setText(totalKm.concat(" Km"));
                String tripStartDate;
                String startTime;
                if (tripData != null && (tripStartDate = tripData.getTripStartDate()) != null) {
                    // Start time and start date are both taken from tripStartDate, formatted once
                    // with DateFormat2.TIME and once with DateFormat2.DATE.
                    startTime = DateFormatter.format(tripStartDate, DateFormat2.TIME);
                } else {
                    startTime = null;
                }
                ((TextView) fragmentBinding.startTimeText).setText(startTime);
                String tripStartDay;
                String startDate;
                if (tripData != null && (tripStartDay = tripData.getTripStartDate()) != null) {
                    startDate = DateFormatter.format(tripStartDay, DateFormat2.DATE);
                } else {
                    startDate = null;
                }
                ((TextView) fragmentBinding.startDateText).setText(startDate);
                String startAddress = tripData != null ? tripData.getStartAddress() : null;
                ((TextView) fragmentBinding.startAddressText).setText(startAddress);
                ShareTripAdapter adapter = tripHolder.adapter;
                String endAddress;
                if (tripData == null || (endAddress = tripData.getEndAddress()) == null) {
                    // The fallback text is read from adapter.context, so this branch needs that
                    // field to be a Context.
                    endAddress = ((Context) adapter.context).getString(2131952137);
                }
                ((TextView) fragmentBinding.endAddressText).setText(endAddress);
                String tripEndDate;
                String endDate;
                if (tripData != null && (tripEndDate = tripData.getTripEndDate()) != null) {
                    endDate = DateFormatter.format(tripEndDate, DateFormat2.DATE);
                } else {
                    endDate = "--/--/--";
                }
                ((TextView) fragmentBinding.endDateText).setText(endDate);
                // End time starts as the placeholder and is replaced only when the item has a
                // tripEndDate. It uses the same field as end date, formatted with TIME instead of
                // DATE.
                String endTime = "--/--/--";
                if (tripData != null) {
                    String tripEndTime = tripData.getTripEndDate();
                    if (tripEndTime != null) {
                        endTime = DateFormatter.format(tripEndTime, DateFormat2.TIME);
                    }
                }
                ((TextView) fragmentBinding.endTimeText).setText(endTime);
                TextView tripTypeView = (TextView) fragmentBinding.tripTypeText;
                String tripType;
                int tripTypeLabel;
                // The match is done with StringsKt.contains, so any trip type containing
                // "Personal" takes the first styling. Anything else, including null, takes the
                // second.
                if (tripData != null && (tripType = tripData.getTripType()) != null && StringsKt.contains(tripType, "Personal", false)) {
                    tripTypeView.setTextColor(ContextCompat.getColor((Context) adapter.context, 2131034238));
                    tripTypeView.setBackgroundResource(2131165496);
                    // The label resource is picked together with the colour and background, then
                    // set once after the branch.
                    tripTypeLabel = 2131952027;
                } else {
                    tripTypeView.setTextColor(ContextCompat.getColor((Context) adapter.context, 2131035288));
                    tripTypeView.setBackgroundResource(2131165401);
                    tripTypeLabel = 2131951688;
                }
                tripTypeView.setText(((Context) adapter.context).getString(tripTypeLabel));
                ((RelativeLayout) fragmentBinding.root).setOnClickListener(new ClickHandler(11, tripData, adapter));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0:
                // The row is inflated against the parent but not attached. Before each lookup,
                // missingId is set to that child's ID so the exception can name the first missing
                // child.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493068, viewGroup, false);
                int missingId = 2131296653;
                // The guideline and image are only checked for presence; the binding keeps the
                // root and the three text views.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131296653);
                if (guideline != null) {
                    missingId = 2131296688;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296688);
                    if (imageView != null) {
                        missingId = 2131297145;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297145);
                        if (textView != null) {
                            missingId = 2131297162;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297162);
                            if (textView2 != null) {
                                missingId = 2131297228;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297228);
                                if (textView3 != null) {
                                    return new ShareListHolder(this, new ToolbarBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns the
                // remembered ID into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // The trip layout is checked the same way. Six images, two other text views and
                // three plain views must exist but are not kept; the root and ten text views fill
                // the FragmentBinding.
                View tripView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493076, viewGroup, false);
                int missingTripId = 2131296693;
                if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296693) != null) {
                    missingTripId = 2131296696;
                    if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296696) != null) {
                        missingTripId = 2131296699;
                        if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296699) != null) {
                            missingTripId = 2131296701;
                            if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296701) != null) {
                                missingTripId = 2131296717;
                                if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296717) != null) {
                                    missingTripId = 2131296718;
                                    if ((ImageView) ViewBindings.findChildViewById(tripView, 2131296718) != null) {
                                        missingTripId = 2131297145;
                                        TextView durationView = (TextView) ViewBindings.findChildViewById(tripView, 2131297145);
                                        if (durationView != null) {
                                            missingTripId = 2131297150;
                                            TextView distanceView = (TextView) ViewBindings.findChildViewById(tripView, 2131297150);
                                            if (distanceView != null) {
                                                missingTripId = 2131297155;
                                                if ((TextView) ViewBindings.findChildViewById(tripView, 2131297155) != null) {
                                                    missingTripId = 2131297156;
                                                    TextView endAddressView = (TextView) ViewBindings.findChildViewById(tripView, 2131297156);
                                                    if (endAddressView != null) {
                                                        missingTripId = 2131297157;
                                                        TextView endDateView = (TextView) ViewBindings.findChildViewById(tripView, 2131297157);
                                                        if (endDateView != null) {
                                                            missingTripId = 2131297159;
                                                            TextView endTimeView = (TextView) ViewBindings.findChildViewById(tripView, 2131297159);
                                                            if (endTimeView != null) {
                                                                missingTripId = 2131297203;
                                                                TextView startDateView = (TextView) ViewBindings.findChildViewById(tripView, 2131297203);
                                                                if (startDateView != null) {
                                                                    missingTripId = 2131297204;
                                                                    if ((TextView) ViewBindings.findChildViewById(tripView, 2131297204) != null) {
                                                                        missingTripId = 2131297205;
                                                                        TextView startAddressView = (TextView) ViewBindings.findChildViewById(tripView, 2131297205);
                                                                        if (startAddressView != null) {
                                                                            missingTripId = 2131297207;
                                                                            TextView startTimeView = (TextView) ViewBindings.findChildViewById(tripView, 2131297207);
                                                                            if (startTimeView != null) {
                                                                                missingTripId = 2131297222;
                                                                                TextView tripTypeView = (TextView) ViewBindings.findChildViewById(tripView, 2131297222);
                                                                                if (tripTypeView != null) {
                                                                                    missingTripId = 2131297228;
                                                                                    TextView vehicleNoView = (TextView) ViewBindings.findChildViewById(tripView, 2131297228);
                                                                                    if (vehicleNoView != null) {
                                                                                        missingTripId = 2131297247;
                                                                                        if (ViewBindings.findChildViewById(tripView, 2131297247) != null) {
                                                                                            missingTripId = 2131297248;
                                                                                            if (ViewBindings.findChildViewById(tripView, 2131297248) != null) {
                                                                                                missingTripId = 2131297250;
                                                                                                if (ViewBindings.findChildViewById(tripView, 2131297250) != null) {
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) tripView;
                                                                                                    // The binding is filled only after every lookup has
                                                                                                    // succeeded, so a TripHolder is built only when all
                                                                                                    // required children were found.
                                                                                                    FragmentBinding fragmentBinding = new FragmentBinding();
                                                                                                    fragmentBinding.root = relativeLayout;
                                                                                                    fragmentBinding.durationText = durationView;
                                                                                                    fragmentBinding.distanceText = distanceView;
                                                                                                    fragmentBinding.endAddressText = endAddressView;
                                                                                                    fragmentBinding.endDateText = endDateView;
                                                                                                    fragmentBinding.endTimeText = endTimeView;
                                                                                                    fragmentBinding.startDateText = startDateView;
                                                                                                    fragmentBinding.startAddressText = startAddressView;
                                                                                                    fragmentBinding.startTimeText = startTimeView;
                                                                                                    fragmentBinding.tripTypeText = tripTypeView;
                                                                                                    fragmentBinding.vehicleNoText = vehicleNoView;
                                                                                                    return new TripHolder(this, fragmentBinding);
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
                // Names the first missing child, using the ID last stored in missingTripId.
                throw new NullPointerException("Missing required view with ID: ".concat(tripView.getResources().getResourceName(missingTripId)));
        }
    }
}
