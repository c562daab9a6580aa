package com.dorbedex.plus.network;

import app.common.Unit;

import functions.Function0;

import runtime.LambdaBase;

/**
 * No-op loading callback used when the caller does not supply one; it returns Unit.
 */
final class DefaultLoadingHandler extends LambdaBase implements Function0 {

    public static final DefaultLoadingHandler INSTANCE = new DefaultLoadingHandler();

    public DefaultLoadingHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
