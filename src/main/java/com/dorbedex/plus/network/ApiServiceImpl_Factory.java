/*
 * Implements javax.inject Provider with a single untyped get method.
 */
package com.dorbedex.plus.network;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}
