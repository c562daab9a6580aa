/*
 * One Runnable type serves several delayed jobs. The poster chooses kind and supplies the target,
 * and run casts target only in the branch for that kind. Unknown kinds do nothing.
 */
package tasks;

import android.content.Intent;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.SplashActivity;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

/**
 * Runnables posted with a delay; kind selects the job and target is the object it works on.
 * Kind 7: the splash screen's exit. A stored login (login_pref "isLogin") goes to the dashboard,
 * anything else to the onboarding pages that lead to the login; the splash is finished either
 * way.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                SplashActivity splash = (SplashActivity) this.target;
                // The login flag is read through the splash screen's settings view model, which
                // the lazy creates on first access if it does not exist yet.
                boolean isLogin = ((SettingViewModel) splash.viewModelLazy.getValue()).getAppStorage().isLogin();
                Class<?> next = isLogin ? DashboardActivity.class : MainActivity.class;
                splash.startActivity(new Intent(splash, next));
                // Finishing removes the splash screen from the back stack, so pressing back on the
                // next screen does not return to it.
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
