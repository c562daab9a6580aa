package com.dorbedex.plus.network

import android.app.Activity

/**
 * Kotlin form of NetworkResultKt.handleResult: each callback gets this result; Empty calls none,
 * and an Error with status 498 sends the user back to login first.
 */
fun <T> NetworkResult<T>.handleResult(
    activity: Activity,
    onLoading: () -> Unit = {},
    onSuccess: (NetworkResult<T>) -> Unit,
    onError: (NetworkResult<T>) -> Unit = {}
) {
    NetworkResultKt.handleResult(this, activity, { onLoading() }, { onError(this) }, { onSuccess(this) })
}

/**
 * The replay screen's form: loading, error (with the server's error body), success (with the data)
 * and exception (an Error that came without an error body, e.g. a failed connection).
 */
fun <T> NetworkResult<T>.handleResult(
    activity: Activity,
    loading: () -> Unit,
    error: (ErrorRes) -> Unit,
    success: (T) -> Unit,
    exception: () -> Unit
) {
    val result = this
    NetworkResultKt.handleResult(this, activity, { loading() }, {
        val body = result.error
        if (body != null) error(body) else exception()
    }, { success(result.data) })
}
