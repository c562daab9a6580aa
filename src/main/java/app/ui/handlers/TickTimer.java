/*
 * Countdown timer that runs for the given total at the given interval and does nothing on a tick
 * or at the finish.
 */
package app.ui.handlers;

import android.os.CountDownTimer;

public final class TickTimer extends CountDownTimer {
    public TickTimer(long j, long j2) {
        super(j, j2);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
