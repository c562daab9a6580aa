/*
 * Finishes a vehicle-type change request on the device icon screen. Mode 0 shows the error message
 * as a toast. Any other mode shows the server's success message, opens the dashboard, and closes
 * this screen along with the activities below it.
 */
package app.ui.handlers;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;

public final class DeviceIconChangeResultHandler extends Lambda implements Function0 {
   public final DeviceIconActivity activity;
   public final int mode;
   public final NetworkResult result;

   public DeviceIconChangeResultHandler(DeviceIconActivity activity, NetworkResult result, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
      this.result = result;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            ErrorRes error = this.result.error;
            String message;
            if (error != null) {
               message = error.message;
            } else {
               message = null;
            }

            ViewUtils.showToast(this.activity, message);
            return Unit.INSTANCE;
         }
         default: {
            // The success path accepts missing data by passing a null message to showToast, and it
            // still navigates.
            ChangeVehicleTypeResponse response = (ChangeVehicleTypeResponse)this.result.data;
            String message;
            if (response != null) {
               message = response.getMessage();
            } else {
               message = null;
            }

            DeviceIconActivity activity = this.activity;
            ViewUtils.showToast(activity, message);
            // The dashboard is started before finishAffinity, which finishes this screen and the
            // activities below it in the task that share its affinity, so Back does not lead to
            // them.
            activity.startActivity(new Intent(activity, DashboardActivity.class));
            activity.finishAffinity();
            return Unit.INSTANCE;
         }
      }
   }
}
