/*
 * One-argument callbacks used by the login fragment, where the mode decides what the argument is.
 * Modes 0 and 1 receive a NetworkResult and pass it to handleResponse, together with
 * LoginLocationAction and LoginResultHandler callbacks bound to the same fragment. The default
 * mode receives a LocationResult and records the most recent position on the fragment.
 */
package app.ui.account;

import android.location.Location;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.google.android.gms.location.LocationResult;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final LoginFragment this$0;

    public LoginFragmentCallback(LoginFragment loginFragment, int i) {
        super(1);
        this.mode = i;
        this.this$0 = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                NetworkResult result = (NetworkResult) obj;
                LoginFragment loginFragment = this.this$0;
                androidx.fragment.app.FragmentActivity activity = loginFragment.requireActivity();
                Intrinsics.checkNotNull(result);
                Intrinsics.checkNotNull(activity);
                // Pairs LoginResultHandler mode 0, which toasts the error and hides progress, and
                // mode 1, which stores the login data and saves the token, with
                // LoginLocationAction mode 1.
                NetworkResultKt.handleResponse(result, activity, new LoginLocationAction(loginFragment, 1), new LoginResultHandler(loginFragment, result, 0), new LoginResultHandler(loginFragment, result, 1), 8);
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkResult result2 = (NetworkResult) obj;
                Intrinsics.checkNotNull(result2);
                LoginFragment loginFragment2 = this.this$0;
                androidx.fragment.app.FragmentActivity activity2 = loginFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                // Uses LoginResultHandler mode 2, which opens the dashboard and closes the task's
                // activities when the notification response reports success.
                NetworkResultKt.handleResponse(result2, activity2, new LoginLocationAction(loginFragment2, 2), new LoginLocationAction(loginFragment2, 3), new LoginResultHandler(loginFragment2, result2, 2), 8);
                return Unit.INSTANCE;
            }
            default: {
                LocationResult locationResult = (LocationResult) obj;
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Collection locations = locationResult.getLocations();
                Intrinsics.checkNotNullExpressionValue(locations, "getLocations(...)");
                // An empty batch leaves the previously stored coordinates untouched. Otherwise the
                // last fix overwrites both longitude and latitude together, so the two always come
                // from the same location.
                if (!locations.isEmpty()) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        Double longitude = Double.valueOf(location.getLongitude());
                        LoginFragment loginFragment3 = this.this$0;
                        loginFragment3.lastLongitude = longitude;
                        loginFragment3.lastLatitude = Double.valueOf(location.getLatitude());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
