/*
 * A no-argument function object. invoke reads the login response from the stored result, gathers
 * user, device and location data, builds one NotificationRequest and passes it to the fragment's
 * login view model.
 */
package app.auth;

import android.os.Build;

import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest;
import com.dorbedex.plus.domain.dto.login.LoginResponse;
import com.dorbedex.plus.domain.dto.login.User;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.fragment.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the login token is saved: registers this device's push token with the server
 * (generate_fcm_token) for the user of the login result, with the last known location.
 */
public final class TokenSaveCallback extends Lambda implements Function0 {
    public final NetworkResult result;
    public final LoginFragment fragment;
    public final String token;

    public TokenSaveCallback(NetworkResult result, LoginFragment fragment, String token, int kind) {
        super(0);
        this.result = result;
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        // This requires result.data to be a LoginResponse with its data and user present;
        // otherwise the cast or a call fails before any request is sent.
        LoginResponse response = (LoginResponse) this.result.data;
        User user = response.getData().getUser();
        // A missing push token is sent as an empty string, never as null.
        String fcmToken = this.fragment.fcmToken == null ? "" : this.fragment.fcmToken;
        // requireContext throws if the fragment is detached when this runs. The coordinates are
        // read from the fragment now, not when the callback was built.
        NotificationRequest request = new NotificationRequest(this.token,
                this.fragment.requireContext().getPackageName(), user.getClient_id(), fcmToken,
                Build.MODEL, "android", user.getRole_id(), user.getId(), response.getData().getToken_id(),
                this.fragment.lastLatitude, this.fragment.lastLongitude, 1);
        this.fragment.getLoginViewModel().setNotification(request);
        return Unit.INSTANCE;
    }
}
