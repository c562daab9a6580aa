package com.dorbedex.plus.network;

import app.common.Unit;

import functions.Function0;

import runtime.LambdaBase;

/**
 * No-op error callback used when the caller does not supply one; the 498 logout still runs before
 * it.
 */
final class DefaultErrorHandler extends LambdaBase implements Function0 {

    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    public DefaultErrorHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
