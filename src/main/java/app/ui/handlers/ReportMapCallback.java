/*
 * Serves as a one-argument Kotlin function for the report map screen. Action 0 receives a
 * PlaybackState and shows its icon on the play button. Any other action receives a network result
 * and passes it to the shared result handling, together with a LambdaDispatcher and a
 * ResultHandler bound to that result.
 */
package app.ui.handlers;

import android.widget.ImageView;

import app.timer.PlaybackState;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.ReportMapActivity;

import kotlin.Unit;
import databinding.DialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportMapCallback extends Lambda implements Function1 {

    public final ReportMapActivity activity;
    public final int action;
    public ReportMapCallback(ReportMapActivity reportMapActivity , int action) {
        super(1);
        this.action = action;
        this.activity = reportMapActivity;
    }

    @Override
    public final Object invoke(Object playbackState) {
        switch (this.action) {
            case 0:
                PlaybackState playbackState2 = (PlaybackState) playbackState;
                DialogBinding binding = this.activity.binding;
                if (binding != null) {
                    ((ImageView) binding.playIcon).setImageResource(playbackState2.iconRes);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                NetworkResult networkResult = (NetworkResult) playbackState;
                Intrinsics.checkNotNull(networkResult);
                // The dialog type is fixed to DEFAULT here, and the trailing 8 is passed through
                // unchanged.
                NetworkResultKt.handleResultDefaults(networkResult, this.activity, ErrorDialogType.DEFAULT, new LambdaDispatcher(5, this.activity), new ResultHandler(4, this.activity, networkResult), 8);
                return Unit.INSTANCE;
        }
    }
}
