/*
 * Holds the no-argument actions of the live-tracking screen, with the integer mode choosing which
 * one invoke runs. Mode 0 returns the refresh rate read from the settings view model's app
 * storage. Mode 1 shares the selected vehicle's current location, and mode 2 opens the
 * share-location screen with that vehicle as JSON. Modes 3 and 4 show and hide the loader, and any
 * other value closes the screen.
 */
package app.ui.handlers;

import app.support.ActivityHelper;
import app.support.ViewUtils;

import android.content.Intent;
import android.widget.ProgressBar;

import databinding.ActivityLiveTrackBinding;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveTrackAction extends Lambda implements Function0 {
    public final LiveTrackActivity activity;
    public final int mode;

    public LiveTrackAction(LiveTrackActivity liveTrackActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = liveTrackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LiveTrackActivity liveTrackActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = LiveTrackActivity.DEFAULT_VALUE;
                // Unlike every other mode, this returns the stored refresh rate rather than Unit,
                // so the caller must treat the result as a value.
                return liveTrackActivity.getSettingViewModel().getAppStorage().getRefreshRate();
            case 1:
                Data data = liveTrackActivity.vehicleData;
                // With no selected vehicle nothing is shared, and Unit is still returned.
                if (data != null) {
                    ((TokenViewModel) liveTrackActivity.tokenViewModel.getValue()).shareCurrentLocation(liveTrackActivity, data);
                }
                return unit;
            case 2:
                Intent intent = new Intent(liveTrackActivity, (Class<?>) ShareLocationActivity.class);
                // Gson writes a null vehicleData as the text "null", so the "data" extra is always
                // present.
                intent.putExtra("data", new Gson().toJson(liveTrackActivity.vehicleData));
                liveTrackActivity.startActivity(intent);
                return unit;
            case 3:
                ActivityLiveTrackBinding liveTrackBinding = liveTrackActivity.binding;
                // Throws UninitializedPropertyAccessException if run before the binding is set.
                // Mode 4 below follows the same rule.
                if (liveTrackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = liveTrackBinding.loader;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
                ViewUtils.show(progressBar);
                return unit;
            case 4:
                ActivityLiveTrackBinding liveTrackBinding2 = liveTrackActivity.binding;
                if (liveTrackBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = liveTrackBinding2.loader;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "loader");
                ViewUtils.hide(progressBar2);
                return unit;
            default:
                // Reached by every mode other than 0 to 4.
                ActivityHelper.closeScreen(liveTrackActivity);
                return unit;
        }
    }
}
