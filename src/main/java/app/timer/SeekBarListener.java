/*
 * Keeps the car marker in step with the replay seek bar. Each progress change looks up the route
 * point at that index, then either places the marker there directly or animates to it, and
 * publishes the index.
 */
package app.timer;


import android.widget.SeekBar;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AnimatedCarController player;

    public SeekBarListener(AnimatedCarController animatedCarController) {
        this.player = animatedCarController;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i10, boolean z) {
        try {
            AnimatedCarController animatedCarController = this.player;
            // A user drag jumps the marker without animation and sets both current and target, so
            // the next animated step starts from this point.
            if (z) {
                LatLng latLng = (LatLng) animatedCarController.points.get(i10);
                Marker mapMarker = animatedCarController.marker;
                if (mapMarker != null) {
                    mapMarker.setPosition(latLng);
                }
                animatedCarController.currentPosition = latLng;
                animatedCarController.targetPosition = latLng;
            } else {
                LatLng latLng2 = (LatLng) animatedCarController.points.get(i10);
                Intrinsics.checkNotNullExpressionValue(latLng2, "get(...)");
                AnimatedCarController.moveCar(animatedCarController, latLng2);
            }
            animatedCarController.progress.postValue(Integer.valueOf(i10));
        } catch (Exception e9) {
            e9.printStackTrace();
        }
    }
}
