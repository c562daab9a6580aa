/*
 * Routes a NetworkResult to exactly one caller-supplied callback by its state, and adds a forced
 * return to LoginActivity for one error status. Every mask-taking entry point goes through
 * handleResult$default, which swaps the no-op default handlers into the loading and error slots
 * whose bits are set before calling the core handleResult. createEmptyState supplies LiveData that
 * starts in the Empty state, so a first observation triggers no callback.
 */
package com.dorbedex.plus.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.dorbedex.plus.ui.activity.LoginActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResultKt {
    /**
     * success is not null-checked on entry and is called only for a Success result; a result that
     * is none of the four states runs no callback.
     */
    public static final void handleResult(NetworkResult networkResult, Activity context, Function0 loading, Function0 error, Function0 success) {
        Intrinsics.checkNotNullParameter(networkResult, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loading, "loading");
        Intrinsics.checkNotNullParameter(error, "error");

        if (networkResult instanceof NetworkResult.Empty) {
            // Nothing to handle for the empty state
        } else if (networkResult instanceof NetworkResult.Error) {
            // Only status 498 takes this path: it sets isLogin to false in the private login_pref
            // file and opens LoginActivity before the error callback runs.
            if (((NetworkResult.Error) networkResult).statusCode == 498) {
                SharedPreferences.Editor editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLogin", false);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag already reads false when LoginActivity starts.
                editor.apply();

                Activity activity = context;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Called after startActivity, so LoginActivity is launched before this activity
                // and those below it with the same affinity are finished.
                context.finishAffinity();
            }
            // Runs for every Error, including a 498 after the redirect above.
            error.invoke();
        } else if (networkResult instanceof NetworkResult.Loading) {
            loading.invoke();
        } else if (networkResult instanceof NetworkResult.Success) {
            success.invoke();
        }
    }

    public static void handleResult$default(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        // Bit 2 picks DefaultLoadingHandler and bit 4 DefaultErrorHandler; success is never
        // replaced. For example, mask 6 replaces both callbacks, mask 4 only the error one, and
        // mask 0 keeps the arguments as given.
        int loadingDefaulted = mask & 2;
        Function0 loadingHandler = loading;
        if (loadingDefaulted != 0) {
            loadingHandler = DefaultLoadingHandler.INSTANCE;
        }

        if ((mask & 4) != 0) {
            error = DefaultErrorHandler.INSTANCE;
        }
        Function0 errorHandler = error;
        handleResult(result, context, loadingHandler, errorHandler, success);
    }


    public static final <T> MutableLiveData<NetworkResult<T>> createEmptyState() {
        return new MutableLiveData<>(new NetworkResult.Empty());
    }

    /**
     * The form the screens' handlers call: the callbacks and the default-argument mask
     * (bit 2 defaults the loading callback, bit 4 the error callback).
     */
    public static void handleResult(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    /** Same as handleResult with a mask (the login screen's name for it). */
    public static void handleResponse(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    // The same call under the other names the handlers use (their loading slot may hold one of the
    // no-op ErrorDialogType / ResultCallbacks callbacks).

    public static void handleResultDefault(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    public static void handleResultDefaults(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    public static void handleResultWithDefaults(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    public static void handleResultWithCallbacks(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }

    public static void handleResultWithDialog$default(NetworkResult result, Activity context, Function0 loading, Function0 error, Function0 success, int mask) {
        handleResult$default(result, context, loading, error, success, mask);
    }
}
