/*
 * Adds a bearer Authorization header to every request passing through OkHttp. The constructor flag
 * fixes, for the life of the instance, whether the stored user_auth_token or the stored token
 * value is sent.
 */
package com.dorbedex.plus.network;

import okhttp3.Interceptor.Chain;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {

    public final SharedPreferences prefs;
    public final boolean useUserAuthToken;

    public TokenInterceptor(SharedPreferences prefs, boolean useUserAuthToken) {
        this.prefs = prefs;
        this.useUserAuthToken = useUserAuthToken;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Both values are read again from preferences on each request, so a newly saved token
        // applies to the next call; a missing key gives the header "Bearer " with no token.
        String xAuth = prefs.getString("token", "");
        String userAuthToken = prefs.getString("user_auth_token", "");
        Request.Builder builder;
        if (useUserAuthToken) {
            builder = chain.request().newBuilder();
            builder.addHeader("Authorization", "Bearer " + userAuthToken);
        } else {
            builder = chain.request().newBuilder();
            builder.addHeader("Authorization", "Bearer " + xAuth);
        }

        return chain.proceed(builder.build());
    }
}
