/*
 * Two-argument callback for the replay history screen, chosen by mode. Mode 0 receives a new start
 * and end time, stores them on the activity, and asks the view model to reload playback for the
 * current vehicle. Any other mode receives a map position and a marker and launches MarkerMoveTask
 * on the main dispatcher. The date-range button in ReplayHistoryClickListener creates mode 0.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.google.android.gms.maps.model.LatLng;

public final class ReplayHistoryCallback extends Lambda implements Function2 {
   public final ReplayHistoryActivity activity;
   public final int mode;

   public ReplayHistoryCallback(ReplayHistoryActivity activity, int mode) {
      super(2);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Unit unit = Unit.INSTANCE;
      Long missingImei = null;
      ReplayHistoryActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            // A new date range was picked: reload the playback for it.
            String start = (String)var1;
            String end = (String)var2;
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(end, "end");
            // The times are written to the activity first, so the next time the picker opens it
            // starts from this range.
            activity.startTime = start;
            activity.endTime = end;
            MainViewModel viewModel = activity.getViewModel();
            Data vehicleData = activity.vehicleData;
            String imei = String.valueOf(vehicleData != null ? vehicleData.getDevice_imei() : missingImei);
            String startTime = activity.startTime;
            String endTime = activity.endTime;
            // PlayBackRequest is built with the IMEI first, then the end time, then the start
            // time, in that argument order.
            viewModel.getPlayBack(new PlayBackRequest(imei, endTime, startTime));
            return unit;
         }
         default: {
            LatLng latLng = (LatLng)var1;
            Marker marker = (Marker)var2;
            // Both arguments must be non-null; a null throws before any coroutine starts.
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            Intrinsics.checkNotNullParameter(marker, "marker");
            int zero = ReplayHistoryActivity.zero;
            activity.getClass();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // A new scope on the main dispatcher is created on each call, and the task starts
            // immediately in the default start mode.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkerMoveTask(marker, activity, latLng, null));
            return unit;
         }
      }
   }
}
