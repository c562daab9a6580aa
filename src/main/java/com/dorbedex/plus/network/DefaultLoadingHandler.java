/*
 * A shared no-argument callback that does nothing and returns Unit; handleResult$default uses its
 * INSTANCE when the loading callback is defaulted.
 */
package com.dorbedex.plus.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultLoadingHandler extends Lambda implements Function0 {

    public static final DefaultLoadingHandler INSTANCE = new DefaultLoadingHandler();

    public DefaultLoadingHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
