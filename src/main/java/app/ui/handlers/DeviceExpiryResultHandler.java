/*
 * Applies the outcome of a dashboard network request to a device-expiry screen. Mode 0 handles
 * failure by hiding the loader and showing the error message as a toast. Any other mode handles
 * success by replacing the adapter's items with the response's data list and then hiding the
 * loader. The activity's binding and adapter are read at invoke time and must already be
 * initialized; otherwise a Kotlin uninitialized-property exception is thrown.
 */
package app.ui.handlers;

import app.alerts.ui.DashboardAdapter;
import app.binding.AnimateCarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import app.support.ViewUtils;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

public final class DeviceExpiryResultHandler extends Lambda implements Function0 {
   public final DeviceExpiryActivity activity;
   public final int mode;
   /**
    * The failure branch dereferences this result directly, while the success branch accepts null.
    */
   public final NetworkResult result;

   public DeviceExpiryResultHandler(DeviceExpiryActivity activity, NetworkResult result, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
      this.result = result;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            AnimateCarBinding binding = this.activity.binding;
            if (binding != null) {
               SpinKitView loader = (SpinKitView)binding.loader;
               Intrinsics.checkNotNullExpressionValue(loader, "loader");
               ViewUtils.hide(loader);
               ErrorRes error = this.result.error;
               String message;
               // A result without an error object yields a null message, which is passed to
               // showToast unchanged.
               if (error != null) {
                  message = error.message;
               } else {
                  message = null;
               }

               ViewUtils.showToast(this.activity, message);
               return Unit.INSTANCE;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         default: {
            // The adapter is checked before anything changes, so an uninitialized adapter fails
            // without touching the loader.
            DashboardAdapter adapter = this.activity.adapter;
            if (adapter != null) {
               NetworkResult result = this.result;
               MultiVehicleDashboardResponse response;
               List items;
               // Falls back to an empty list when the result, its data or the data's list is null,
               // so the adapter always gets a non-null list and the screen clears instead of
               // keeping old rows.
               if (result == null || (response = (MultiVehicleDashboardResponse)result.data) == null || (items = response.getData()) == null) {
                  items = (List)EmptyList.INSTANCE;
               }

               // The list is swapped in place, and notifyDataSetChanged redraws every row because
               // no per-item change information is computed.
               adapter.items = items;
               adapter.notifyDataSetChanged();
               AnimateCarBinding binding = this.activity.binding;
               // By this point the adapter has already been updated, so a missing binding throws
               // after the list has changed and while the loader is still shown.
               if (binding != null) {
                  SpinKitView loader = (SpinKitView)binding.loader;
                  Intrinsics.checkNotNullExpressionValue(loader, "loader");
                  ViewUtils.hide(loader);
                  return Unit.INSTANCE;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
         }
      }
   }
}
