/*
 * A bottom sheet that shows a title and a list of every SelectedItem value. onCreateView inflates
 * the layout and binds its two required children by hand. onViewCreated then fills in the title
 * and attaches a MultiViewAdapter, whose item actions go to an ActivityActionHandler tied to this
 * sheet. The order matters: binding is set in onCreateView and read in onViewCreated.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import app.alerts.ui.MultiViewAdapter;
import app.databinding.ActivityAlertMapBinding;
import app.ui.dispatch.ActivityActionHandler;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    public ActivityAlertMapBinding binding;
    public final LatLng location;
    public final String title;

    public NearbyFragment(LatLng latLng, String str) {
        this.location = latLng;
        this.title = str;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final int getTheme() {
        return 2132017458;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and without attaching; the ConstraintLayout root that comes back
        // becomes the sheet's content view.
        View view = getLayoutInflater().inflate(2131492967, (ViewGroup) null, false);
        // i holds the id currently being looked up, the list first and then the title, so the
        // exception below names the child that is absent.
        int i = 2131296990;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296990);
        if (recyclerView != null) {
            i = 2131297214;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297214);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                this.binding = new ActivityAlertMapBinding(constraintLayout, recyclerView, textView, 3);
                return constraintLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Any missing required child stops creation with a NullPointerException that gives the
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityAlertMapBinding activityAlertMapBinding = this.binding;
        if (activityAlertMapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) activityAlertMapBinding.titleView).setText(this.title);
        ActivityAlertMapBinding activityAlertMapBinding2 = this.binding;
        // The list is built from every SelectedItem value in declaration order, so adding an enum
        // constant adds a row.
        if (activityAlertMapBinding2 != null) {
            ((RecyclerView) activityAlertMapBinding2.listView).setAdapter(new MultiViewAdapter(kotlin.collections.ArraysKt.toList(SelectedItem.values()), new ActivityActionHandler(10, this), 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
