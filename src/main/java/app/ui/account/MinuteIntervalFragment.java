/*
 * Bottom sheet that lists twenty interval choices, 1 Min through 20 Min. onCreateView inflates the
 * layout and requires a close button and a recycler view. onViewCreated sets up a vertical list,
 * fills it with StoppagePoint2 entries whose time holds the minute count as text, and wires the
 * close button. Both the list callback and the close listener are handlers that receive this
 * sheet.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityAlertMapBinding;
import app.listeners.ViewClickListener;
import app.alerts.ui.MultiViewAdapter;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.dispatch.ActivityActionHandler;
import kotlin.collections.CollectionsKt;
import app.ui.handlers.ReplayHistoryCallback2;

import com.dorbedex.plus.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MinuteIntervalFragment extends BottomSheetDialogFragment {
    public ActivityAlertMapBinding binding;
    /**
     * The caller's callback; no method in this class invokes it, so any use goes through the
     * handlers that receive this sheet.
     */
    public final Function1 onMinuteSelected;

    public MinuteIntervalFragment(ReplayHistoryCallback2 replayHistoryCallback2) {
        super();
        this.onMinuteSelected = replayHistoryCallback2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131492971, null, false);
        // i moves to each id just before its lookup, so the exception names the first missing
        // view: close_button, then recycler_view.
        int i = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close_button);
        if (imageView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout layout = (LinearLayout) inflate;
                this.binding = new ActivityAlertMapBinding(layout, imageView, recyclerView, 4);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityAlertMapBinding activityAlertMapBinding = this.binding;
        if (activityAlertMapBinding != null) {
            // The result is unused; the call only makes the method fail with IllegalStateException
            // when the sheet is not attached.
            requireContext();
            RecyclerView recyclerView = (RecyclerView) activityAlertMapBinding.recyclerView;
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the first item at the
            // top.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            ActivityAlertMapBinding activityAlertMapBinding2 = this.binding;
            if (activityAlertMapBinding2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) activityAlertMapBinding2.recyclerView;
                // Items appear in this order. Each entry's time, and so its value, is the bare
                // number such as "5", and its title is the label such as "5 Min".
                List listOf = CollectionsKt.listOf(new StoppagePoint2[]{new StoppagePoint2("1", "1 Min"), new StoppagePoint2("2", "2 Min"), new StoppagePoint2("3", "3 Min"), new StoppagePoint2("4", "4 Min"), new StoppagePoint2("5", "5 Min"), new StoppagePoint2("6", "6 Min"), new StoppagePoint2("7", "7 Min"), new StoppagePoint2("8", "8 Min"), new StoppagePoint2("9", "9 Min"), new StoppagePoint2("10", "10 Min"), new StoppagePoint2("11", "11 Min"), new StoppagePoint2("12", "12 Min"), new StoppagePoint2("13", "13 Min"), new StoppagePoint2("14", "14 Min"), new StoppagePoint2("15", "15 Min"), new StoppagePoint2("16", "16 Min"), new StoppagePoint2("17", "17 Min"), new StoppagePoint2("18", "18 Min"), new StoppagePoint2("19", "19 Min"), new StoppagePoint2("20", "20 Min")});
                // This handler, built with this sheet, becomes the adapter's callback for item
                // choices.
                ActivityActionHandler callback = new ActivityActionHandler(12, this);
                recyclerView2.setAdapter(new MultiViewAdapter(listOf, callback, 3));
                ActivityAlertMapBinding activityAlertMapBinding3 = this.binding;
                if (activityAlertMapBinding3 != null) {
                    ImageView imageView = (ImageView) activityAlertMapBinding3.closeButton;
                    ViewClickListener viewClickListener = new ViewClickListener(14, this);
                    imageView.setOnClickListener(viewClickListener);
                    return;
                }
            }
        }
        // Reached only if binding is null. It throws UninitializedPropertyAccessException, so the
        // throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** The close button's action: dismisses the sheet without choosing an interval. */
    public final void close() {
        // dismiss() removes the sheet; onMinuteSelected is not called on this path.
        dismiss();
    }
}
