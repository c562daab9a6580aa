/*
 * Supplies spinner rows for one of two lists, chosen by kind: country entries shown as a phone
 * code with a leading plus, or vehicle types shown with an icon and a name. The closed spinner and
 * its dropdown both go through one view builder, which reuses a recycled row when given one and
 * inflates a layout otherwise.
 */
package app.alerts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.countryList.Data;
import com.dorbedex.plus.domain.model.VehicleType;

import java.util.List;

public final class DropdownAdapter extends ArrayAdapter {
    // 0 lists country phone codes, 1 lists vehicle types
    public final int kind;
    public final List items;

    /**
     * Passes 0 as the layout resource because rows are built in createItemView, not by
     * ArrayAdapter itself; kind 1 null-checks the context and other kinds null-check the list.
     */
    public DropdownAdapter(Context context, List items, int kind) {
        super(context, 0, items);
        this.kind = kind;
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(context, "context");
        } else {
            Intrinsics.checkNotNullParameter(items, "items");
        }
        this.items = items;
    }

    public final View createItemView(int position, View convertView, ViewGroup parent) {
        if (this.kind == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(2131492956, parent, false);
            }
            Data country = (Data) getItem(position);
            TextView codeView = (TextView) convertView.findViewById(2131297223);
            // A null item leaves whatever text a recycled row already had; a phone code of 91
            // shows as +91.
            if (country != null) {
                codeView.setText("+" + country.getPhone_code());
            }
            return convertView;
        }
        // Every kind other than 0 is treated as a vehicle list, so items must then be VehicleType
        // or the cast on getItem fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
        }
        VehicleType it_vehicle = (VehicleType) getItem(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgCustomIconSpinner);
        TextView textView = (TextView) convertView.findViewById(R.id.tvCustomSpinner);
        if (it_vehicle != null) {
            imageView.setImageResource(it_vehicle.getIcon());
            textView.setText(it_vehicle.getTypeName());
        }
        return convertView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createItemView(position, convertView, parent);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createItemView(position, convertView, parent);
    }
}
