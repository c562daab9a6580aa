/*
 * Routes clicks from list rows, dialogs and snackbars to the right action by switching on an
 * integer fixed at construction. Each branch casts the two stored objects to the types it expects.
 * Most branches pass a data item to a callback held by an adapter. Kinds 2 and 3 also move a
 * selected-row highlight, 13 builds and shows a menu dialog, 14 opens the live-tracking screen
 * with the item as JSON, and 16 runs a confirm action and then closes its dialog. A kind paired
 * with objects of the wrong types fails with ClassCastException when clicked, not when
 * constructed.
 */
package app.alerts.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DataSource;
import app.di.DismissClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.snackbar.Snackbar;
import app.ui.account.SelectedItem;
import app.ui.account.StoppagePoint2;
import app.ui.handlers.LiveTrackMenuHandler;
import app.ui.handlers.MultiActionLambda;
import app.ui.handlers.ReportType2;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.domain.dto.alert.Data;
import com.dorbedex.plus.domain.model.DetailsItemModel;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.MonitorActivity;
import com.google.gson.Gson;

/**
 * Shared click listener; {@code kind} selects which action runs on the two captured objects.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Read on every click. Values 0 to 16 have their own branches, and any other value takes the
     * default snackbar branch.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind. Usually first is the adapter or activity and
     * second is the clicked item, but kind 11 reverses this: the trip item is first and the
     * adapter is second.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        String vehicleName;
        switch (this.kind) {
            case 0: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.first;
                Data data = (Data) this.second;
                // Kinds 0 and 12 both call onItemAction on the adapter, each with a different item
                // type, so the kind must match the items that adapter holds.
                itemListAdapter.onItemAction.invoke(data);
                return;
            }
            case 1: {
                DetailsItemModel detailsItemModel = (DetailsItemModel) this.first;
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.second;
                // Only editable rows forward their value, converted with toString(); clicks on
                // other rows are ignored. A null value on an editable row throws here.
                if (detailsItemModel.isEditable()) {
                    ((Function1) multiViewAdapter.clickHandler).invoke(detailsItemModel.getValue().toString());
                    return;
                }
                return;
            }
            case 2: {
                EditPageAdapter editPageAdapter = (EditPageAdapter) this.first;
                EditPageViewHolder editPageViewHolder = (EditPageViewHolder) this.second;
                // previousPosition is saved before selectedPosition changes, so the old row can be
                // redrawn. Example: selection is at 2 and row 5 is tapped. previousPosition
                // becomes 2, selectedPosition becomes 5, rows 2 and 5 are notified, and
                // onItemClick receives 5.
                editPageAdapter.previousPosition = editPageAdapter.selectedPosition;
                editPageAdapter.selectedPosition = editPageViewHolder.getBindingAdapterPosition();
                int previous = editPageAdapter.previousPosition;
                // -1 means no row was selected before, so there is no old row to redraw.
                if (previous != -1) {
                    editPageAdapter.notifyItemChanged(previous);
                }
                editPageAdapter.notifyItemChanged(editPageAdapter.selectedPosition);
                editPageAdapter.onItemClick.invoke(Integer.valueOf(editPageAdapter.selectedPosition));
                return;
            }
            case 3: {
                SelectableAdapter selectableAdapter = (SelectableAdapter) this.first;
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) this.second;
                // Unlike kind 2, the callback runs before the selection moves, so it still sees
                // the old selectedPosition on the adapter. After that the old row is redrawn, then
                // the new one.
                selectableAdapter.onItemClick.invoke(Integer.valueOf(selectableViewHolder.getAdapterPosition()));
                int previous = selectableAdapter.selectedPosition;
                if (previous != -1) {
                    selectableAdapter.notifyItemChanged(previous);
                }
                selectableAdapter.selectedPosition = selectableViewHolder.getAdapterPosition();
                selectableAdapter.notifyItemChanged(selectableAdapter.selectedPosition);
                return;
            }
            case 4: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.first;
                SelectedItem selectedItem = (SelectedItem) this.second;
                ((Function1) multiViewAdapter.clickHandler).invoke(selectedItem);
                return;
            }
            case 5: {
                ReportAdapter reportAdapter = (ReportAdapter) this.first;
                // Kinds 5, 6 and 7 call the same adapter listener, but each casts second to a
                // different report item type. The kind must match the report shown by that
                // adapter.
                com.dorbedex.plus.domain.dto.report.overspeed.Data item = (com.dorbedex.plus.domain.dto.report.overspeed.Data) this.second;
                reportAdapter.listener.invoke(item);
                return;
            }
            case 6: {
                ReportAdapter reportAdapter = (ReportAdapter) this.first;
                com.dorbedex.plus.domain.dto.report.parkingReports.Data item = (com.dorbedex.plus.domain.dto.report.parkingReports.Data) this.second;
                reportAdapter.listener.invoke(item);
                return;
            }
            case 7: {
                ReportAdapter reportAdapter = (ReportAdapter) this.first;
                com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data item = (com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data) this.second;
                reportAdapter.listener.invoke(item);
                return;
            }
            case 8: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.first;
                ReportType2 reportType2 = (ReportType2) this.second;
                ((Function1) multiViewAdapter.clickHandler).invoke(reportType2);
                return;
            }
            case 9: {
                ShareTripAdapter shareTripAdapter = (ShareTripAdapter) this.first;
                com.dorbedex.plus.domain.dto.share.list.Data shareData = (com.dorbedex.plus.domain.dto.share.list.Data) this.second;
                shareTripAdapter.onItemClick.invoke(shareData);
                return;
            }
            case 10: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.first;
                StoppagePoint2 stoppagePoint2 = (StoppagePoint2) this.second;
                ((Function1) multiViewAdapter.clickHandler).invoke(stoppagePoint2.value);
                return;
            }
            case 11: {
                ShareTripAdapter shareTripAdapter = (ShareTripAdapter) this.second;
                com.dorbedex.plus.domain.dto.geoline.tripList.Data tripData = (com.dorbedex.plus.domain.dto.geoline.tripList.Data) this.first;
                // A null trip item is accepted here and its click does nothing. ShareTripAdapter
                // binds null trip items with placeholder text and still attaches this handler.
                if (tripData != null) {
                    shareTripAdapter.onItemClick.invoke(tripData);
                    return;
                }
                return;
            }
            case 12: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.first;
                itemListAdapter.onItemAction.invoke((com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data) this.second);
                return;
            }
            case 13: {
                LiveTrackActivity liveTrackActivity = (LiveTrackActivity) this.first;
                int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
                com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data vehicleData = (com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data) this.second;
                LiveTrackMenuHandler liveTrackMenuHandler = new LiveTrackMenuHandler(liveTrackActivity, vehicleData);
                // The menu layout is inflated without a parent because it becomes dialog content.
                // Before each child lookup, missingId is set to that child's ID, so the exception
                // below names the first child that was absent.
                View inflate = LayoutInflater.from(liveTrackActivity).inflate(2131492997, null, false);
                int missingId = 2131296405;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296405);
                if (imageView != null) {
                    missingId = 2131296990;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296990);
                    if (recyclerView != null) {
                        missingId = 2131297227;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297227);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            AlertDialog create = new AlertDialog.Builder(liveTrackActivity).setView(relativeLayout).create();
                            Window window = create.getWindow();
                            if (window != null) {
                                // A transparent window background leaves only the inflated layout
                                // visible, without the dialog's default background.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // The image view closes this dialog through a DismissClickListener
                            // that holds the dialog.
                            imageView.setOnClickListener(new DismissClickListener(create, 7));
                            String vehicle_name = vehicleData.getVehicle_name();
                            AlertDialog menuDialog = create;
                            // A vehicle with no name shows N/A in the dialog title.
                            if (vehicle_name == null) {
                                vehicleName = "N/A";
                            } else {
                                vehicleName = vehicle_name;
                            }
                            textView.setText(vehicleName);
                            // Menu rows come from DataSource.ITEMS. Each row click goes to a
                            // MultiActionLambda that holds this vehicle's menu handler and the
                            // dialog.
                            MultiViewAdapter menuAdapter = new MultiViewAdapter(DataSource.ITEMS, new MultiActionLambda(2, liveTrackMenuHandler, menuDialog));
                            recyclerView.setAdapter(menuAdapter);
                            menuDialog.show();
                            return;
                        }
                    }
                }
                // Reached only when a child lookup returned null. The message carries the resource
                // name of the missing ID.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 14: {
                int defaultValue = MonitorActivity.defaultValue;
                MonitorActivity monitorActivity = (MonitorActivity) this.first;
                com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data dashboardData = (com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data) this.second;
                Intent intent = new Intent(monitorActivity, LiveTrackActivity.class);
                // The vehicle item reaches LiveTrackActivity as a Gson JSON string under the extra
                // key data.
                intent.putExtra("data", new Gson().toJson(dashboardData));
                monitorActivity.startActivity(intent);
                return;
            }
            case 15: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.first;
                DataSource dataSource = (DataSource) this.second;
                ((Function1) multiViewAdapter.clickHandler).invoke(dataSource);
                return;
            }
            case 16: {
                Function0 onConfirm = (Function0) this.first;
                androidx.appcompat.app.AlertDialog appDialog = (androidx.appcompat.app.AlertDialog) this.second;
                // The confirm action runs first; if it throws, dismiss is not reached and the
                // dialog stays open.
                onConfirm.invoke();
                appDialog.dismiss();
                return;
            }
            default: {
                // Every kind not listed above falls to this branch: first must be a
                // Snackbar and second a View.OnClickListener. The wrapped listener runs
                // before the snackbar is dismissed.
                Snackbar playbackHelper = (Snackbar) this.first;
                ((View.OnClickListener) this.second).onClick(view);
                playbackHelper.dismiss();
                return;
            }
        }
    }
}
