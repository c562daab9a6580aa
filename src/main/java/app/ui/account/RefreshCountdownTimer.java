/*
 * A countdown that writes the remaining whole seconds into the vehicle map's timer text once a
 * second and restarts itself when it finishes. Because of the restart it repeats until cancelled,
 * as ClickListenerFactory does before replacing it.
 */
package app.ui.account;

import app.ui.account.FragmentVehicleMapBinding;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshCountdownTimer extends CountDownTimer {
    public final VehicleMapFragment this$0;

    public RefreshCountdownTimer(VehicleMapFragment vehicleMapFragment, long j) {
        // The total comes from the caller, and the tick interval is fixed at 1000 ms.
        super(j, 1000L);
        this.this$0 = vehicleMapFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Restarting from onFinish makes the countdown loop, so only cancel() stops it.
        start();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        FragmentVehicleMapBinding fragmentBinding = this.this$0.binding;
        if (fragmentBinding != null) {
            ((TextView) fragmentBinding.timerText).setText((j / 1000) + "s");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
