/*
 * Kotlin adapters over NetworkResultKt.handleResult, which does the dispatching. The first form
 * wraps Kotlin lambdas in zero-argument callbacks that each pass the result itself. The second
 * form splits the error callback on whether result.error is present and hands success only the
 * data. The last two forward their arguments unchanged.
 */
package com.dorbedex.plus.network

import android.app.Activity
import androidx.lifecycle.MutableLiveData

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
    // The argument order differs: NetworkResultKt takes loading, error, success, while this form
    // lists success before error.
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

/** The top-level form Kotlin callers import; the work is done by NetworkResultKt.handleResult. */
fun handleResult(
    result: NetworkResult<*>,
    context: Activity,
    loading: Function0<*>?,
    error: Function0<*>?,
    success: Function0<*>?,
    mask: Int,
) = NetworkResultKt.handleResult(result, context, loading, error, success, mask)

/** The Kotlin form of NetworkResultKt.createEmptyState: a LiveData that starts in Empty. */
fun <T> createEmptyState(): MutableLiveData<NetworkResult<T>> = NetworkResultKt.createEmptyState()
