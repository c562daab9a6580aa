/*
 * Reacts to a Play Core AppUpdateInfo delivered to a dashboard activity by starting an immediate
 * in-app update flow when one applies. Mode 0 starts a new update when one is offered and the
 * immediate type is allowed. Any other mode resumes an update that is already in progress. Both
 * branches use the activity's appUpdateManager, which must be set before invoke runs.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.dorbedex.plus.ui.activity.DashboardActivity;

public final class DashboardUpdateHandler extends Lambda implements Function1 {
   public final DashboardActivity activity;
   /**
    * 0 selects the fresh-update check; every other value selects the resume check.
    */
   public final int mode;

   public DashboardUpdateHandler(DashboardActivity activity, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      AppUpdateInfo appUpdateInfo = (AppUpdateInfo)p1;
      switch (this.mode) {
         case 0:
            boolean updateAvailable;
            // 2 is Play Core's UpdateAvailability.UPDATE_AVAILABLE value; every other availability
            // state leaves updateAvailable false.
            if (appUpdateInfo.updateAvailability() == 2) {
               updateAvailable = true;
            } else {
               updateAvailable = false;
            }

            DashboardActivity dashboard = this.activity;
            int zero = 0;
            dashboard.getClass();
            boolean typeAllowed;
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
               typeAllowed = true;
            } else {
               typeAllowed = false;
            }

            // Both conditions must hold, so an offered update whose immediate type is disallowed
            // is ignored here.
            if (updateAvailable && typeAllowed) {
               if (dashboard.appUpdateManager != null) {
                  // The activity is passed as the host that launches the update flow.
                  dashboard.appUpdateManager.startUpdateFlow(appUpdateInfo, dashboard, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
               } else {
                  // An unset appUpdateManager raises Kotlin's UninitializedPropertyAccessException
                  // here, so the throw on the next line is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                  throw null;
               }
            }

            return Unit.INSTANCE;
         default:
            // An update that is already in progress is resumed.
            if (appUpdateInfo.updateAvailability() == 3) {
               // Resuming uses the same immediate options as a fresh start, and it needs the same
               // initialized manager.
               if (this.activity.appUpdateManager != null) {
                  this.activity.appUpdateManager.startUpdateFlow(appUpdateInfo, this.activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                  throw null;
               }
            }

            return Unit.INSTANCE;
      }
   }
}
