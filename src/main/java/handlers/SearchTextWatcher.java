/*
 * Filters a vehicle list on each edit of a search box. afterTextChanged trims the text, takes the
 * latest dashboard response from the owner's MainViewModel, keeps the vehicles whose name matches,
 * and hands the result to the owner's adapter. kind picks the owner type and how the list is
 * rebuilt, and owner must be the matching screen or the cast fails. The other two callbacks do
 * nothing.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.account.VehicleDashboardFragment;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Search box of the vehicle lists: after each edit the list shows the vehicles of the last
 * dashboard response whose name contains the typed text (any case); an empty box shows them all.
 * Kind 0: the device expiry list. Kind 1: the dashboard list, within the status filter selected
 * there.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as an empty query, which shows the whole list.
        String query = editable != null ? editable.toString().trim() : "";
        switch (this.kind) {
            case 0: {
                DeviceExpiryActivity activity = (DeviceExpiryActivity) this.owner;
                MultiVehicleDashboardResponse response = lastResponse((MainViewModel) activity.viewModelLazy.getValue());
                // With no response yet, or no data in it, the device list is emptied rather than
                // left as it was.
                List<Data> items = response != null && response.getData() != null ? response.getData() : Collections.<Data>emptyList();
                activity.adapter.items = byName(items, query);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                VehicleDashboardFragment fragment = (VehicleDashboardFragment) this.owner;
                MultiVehicleDashboardResponse response = lastResponse(fragment.getMainViewModel());
                // Unlike kind 0, the dashboard keeps its current rows when no response has
                // arrived.
                if (response == null) {
                    return;
                }
                // The list is narrowed to the selected status filter first, so the name match only
                // searches vehicles already in that filter.
                fragment.getAdapter().updateItems(byName(response.getTypedResponse(fragment.getSelectedFilter(), false), query));
                return;
            }
        }
    }

    private static MultiVehicleDashboardResponse lastResponse(MainViewModel viewModel) {
        // A null LiveData value means no result has been posted yet, and the method then returns
        // null.
        NetworkResult result = (NetworkResult) viewModel.getMultiVehicleDashboardResponse().getValue();
        return result != null ? (MultiVehicleDashboardResponse) result.data : null;
    }

    private static List<Data> byName(List<Data> items, String query) {
        // An empty query returns the same list object, not a copy.
        if (query.isEmpty()) {
            return items;
        }
        String needle = query.toLowerCase(Locale.getDefault());
        List<Data> matches = new ArrayList<>();
        for (Data data : items) {
            String name = data != null ? data.getVehicle_name() : null;
            // Both sides are lowercased in the device locale, so "car" matches "Car 12"; null
            // entries and vehicles with no name never match.
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(needle)) {
                matches.add(data);
            }
        }
        return matches;
    }
}
