/*
 * Serves two streams of the device icon screen, chosen by mode. Mode 0 records a selected icon
 * position as the vehicle type. Any other mode routes a change-type NetworkResult to the shared
 * result handler, with a toast-only failure action and a success action that navigates away.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;

public final class DeviceIconResultHandler extends Lambda implements Function1 {
   public final DeviceIconActivity activity;
   public final int mode;

   public DeviceIconResultHandler(DeviceIconActivity activity, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.mode) {
         case 0:
            // Vehicle types are stored one-based.
            int vehicleType = ((Number)p1).intValue() + 1;
            // For example, position 0 becomes type 1 and position 4 becomes type 5;
            // DeviceIconClickListener later sends this value as text.
            this.activity.vehicleType = vehicleType;
            return Unit.INSTANCE;
         default:
            NetworkResult result = (NetworkResult)p1;
            // A null result throws a NullPointerException here and never reaches the handler.
            Intrinsics.checkNotNull(result);
            DeviceIconActivity activity = this.activity;
            // The failure and success handlers share the same result object; they are
            // DeviceIconChangeResultHandler modes 0 and 1.
            NetworkResultKt.handleResultWithDefaults(result, activity, ErrorDialogType.VEHICLE, new DeviceIconChangeResultHandler(activity, result, 0), new DeviceIconChangeResultHandler(activity, result, 1), 8);
            return Unit.INSTANCE;
      }
   }
}
