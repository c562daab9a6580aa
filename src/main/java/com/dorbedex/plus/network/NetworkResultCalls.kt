package com.dorbedex.plus.network

import android.app.Activity

/** The top-level form Kotlin callers import; the work is done by NetworkResultKt.handleResult. */
fun handleResult(
    result: NetworkResult<*>,
    context: Activity,
    loading: Function0<*>?,
    error: Function0<*>?,
    success: Function0<*>?,
    mask: Int,
) = NetworkResultKt.handleResult(result, context, loading, error, success, mask)
