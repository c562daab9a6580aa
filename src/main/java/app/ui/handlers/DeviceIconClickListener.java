/*
 * Handles two buttons on the device icon screen, chosen by mode. Mode 0 closes the screen. Any
 * other mode submits the chosen vehicle type for the current vehicle through the shared
 * MainViewModel, but only when the name field holds text.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.DeviceIconBinding;
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.DeviceIconActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;

public final class DeviceIconClickListener implements View.OnClickListener {
   public final DeviceIconActivity activity;
   public final int mode;

   public DeviceIconClickListener(DeviceIconActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DeviceIconActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            int zero = DeviceIconActivity.STABILITY;
            // A null captured activity throws here, before finish is called.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         }
         default: {
            int zero = DeviceIconActivity.STABILITY;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DeviceIconBinding binding = activity.binding;
            Long missingImei = null;
            // The binding is needed for the name check; if it was never set, the click throws
            // instead of submitting.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // An empty name field makes the click do nothing, and no message is shown to the user.
            if (((EditText)binding.nameInput).getText().toString().length() > 0) {
               MainViewModel viewModel = (MainViewModel)activity.viewModelLazy.getValue();
               Data vehicleData = activity.vehicle;
               // The vehicle's device IMEI identifies the target. The stored vehicleType is sent
               // as text; for example, type 3 is sent as "3".
               viewModel.changeVehicleType(String.valueOf(vehicleData != null ? vehicleData.getDevice_imei() : missingImei),
                       new ChangeVehicleTypeRequest(String.valueOf(activity.vehicleType)));
            }
            return;
         }
      }
   }
}
