/*
 * A shared no-argument callback that does nothing and returns Unit; handleResult$default uses its
 * INSTANCE when the error callback is defaulted.
 */
package com.dorbedex.plus.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultErrorHandler extends Lambda implements Function0 {

    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    public DefaultErrorHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
