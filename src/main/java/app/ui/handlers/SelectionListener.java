/*
 * Reacts to item selection in drop-downs, with the kind code saying what the target is and what to
 * update. Kinds 0 and 1 look up the vehicle type at the selected position and store its id as a
 * string, on the add-device activity's pendingMessage or on the sign-up fragment's vehicleType.
 * Kind 2 moves a ListPopupWindow's selection, and other kinds read the search suggestion at that
 * position. Clearing the selection changes nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.dorbedex.plus.domain.model.VehicleType;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.fragment.SignUpFragment;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final Object target;
    public final int kind;
    public SelectionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
                AddDeviceActivity addDeviceActivity = (AddDeviceActivity) this.target;
                // getClass is called here only so that a null target throws before any field is
                // written.
                addDeviceActivity.getClass();
                // The position indexes the static vehicle type list, so the spinner must list
                // types in the same order. Selecting position 2 stores the id of the third type.
                String valueOf = String.valueOf(((VehicleType) AddDeviceActivity.getVehicleTypes().get(i)).getId());
                addDeviceActivity.pendingMessage = valueOf;
                return;
            case 1:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                signUpFragment.getClass();
                String valueOf2 = String.valueOf(((VehicleType) SignUpFragment.getVehicleTypes().get(i)).getId());
                signUpFragment.vehicleType = valueOf2;
                return;
            case 2:
                // Position -1 means no item and is ignored.
                if (i != -1) {
                    android.widget.ListView dropDownList = ((androidx.appcompat.widget.ListPopupWindow) this.target).getListView();
                    // The selection is set only when the popup currently has a list view.
                    if (dropDownList != null) {
                        ((androidx.appcompat.widget.ListPopupWindow) this.target).setSelection(i);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).getSuggestionsAdapter().getItem(i);
                return;
        }
    }
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
        }
    }
}
