/*
 * Holds one shared instance and has no other members or state.
 */
package com.dorbedex.plus.di;

public final class AppModule {

    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }
}
