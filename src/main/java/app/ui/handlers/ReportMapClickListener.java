/*
 * Reacts to clicks on the report map screen: mode 0 closes the activity, and any other mode acts
 * on the car animation's playback. Playback is driven through the activity's
 * AnimatedCarController: its state LiveData is read, and the branch taken then pauses, resumes or
 * rewinds it.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.timer.AnimatedCarController;
import app.timer.PlaybackState;

import com.dorbedex.plus.ui.activity.ReportMapActivity;

public final class ReportMapClickListener implements View.OnClickListener {

    public ReportMapClickListener(ReportMapActivity reportMapActivity, int i) {
        this.mode = i;
        this.activity = reportMapActivity;
    }

    /** The back button: mode 0 closes the screen. */
    public ReportMapClickListener(ReportMapActivity reportMapActivity) {
        this(reportMapActivity, 0);
    }

    @Override
    public final void onClick(View view) {
        PlaybackState playbackState;
        ReportMapActivity reportMapActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = ReportMapActivity.DEFAULT_VALUE;
                reportMapActivity.finish();
                return;
            default:
                int i2 = ReportMapActivity.DEFAULT_VALUE;
                // A missing LiveData or an unset value leaves playbackState null. That keeps the
                // switch index at -1, so the click does nothing.
                MutableLiveData mutableLiveData = reportMapActivity.getCarAnimator().state;
                if (mutableLiveData != null) {
                    playbackState = (PlaybackState) mutableLiveData.getValue();
                } else {
                    playbackState = null;
                }
                int i3 = -1;
                if (playbackState != null) {
                    // The switch map turns the enum ordinal into a small index, and only indexes
                    // 1, 2 and 3 are acted on.
                    i3 = PlaybackStateMap.$SwitchMap$playback$PlaybackState[playbackState.ordinal()];
                }
                if (i3 == 1) {
                    reportMapActivity.getCarAnimator().pausePlayback();
                    return;
                } else if (i3 == 2) {
                    AnimatedCarController carAnimator = reportMapActivity.getCarAnimator();
                    // The playing flag and the published state are updated before resumePlayback
                    // runs.
                    carAnimator.playing = true;
                    carAnimator.state.setValue(PlaybackState.PLAYING);
                    carAnimator.resumePlayback();
                    return;
                } else if (i3 == 3) {
                    AnimatedCarController carAnimator2 = reportMapActivity.getCarAnimator();
                    // This branch starts nothing. It only publishes the paused state and sets the
                    // progress bar back to 0.
                    carAnimator2.state.setValue(PlaybackState.PAUSE);
                    carAnimator2.progressBar.setProgress(0);
                    return;
                } else {
                    return;
                }

        }
    }
    public final int mode;
    public final ReportMapActivity activity;
}
