/*
 * View holder for ShareTripAdapter's trip rows. Binding reads the FragmentBinding text views and
 * the held adapter's Context, and the root must be a RelativeLayout.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.FragmentBinding;

public final class TripHolder extends RecyclerView.ViewHolder {
    public final ShareTripAdapter adapter;
    public final FragmentBinding binding;

    public TripHolder(ShareTripAdapter shareTripAdapter, FragmentBinding fragmentBinding) {
        super((RelativeLayout) fragmentBinding.root);
        this.adapter = shareTripAdapter;
        this.binding = fragmentBinding;
    }
}
