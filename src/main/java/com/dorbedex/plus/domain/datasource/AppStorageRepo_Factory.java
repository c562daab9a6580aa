/*
 * Supplies a new AppStorageRepo on each get(), taking SharedPreferences from the wrapped provider
 * at that moment. The static create and newInstance methods wrap the constructors.
 */
package com.dorbedex.plus.domain.datasource;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class AppStorageRepo_Factory implements Provider {
    private final Provider sharedPreferencesProvider;

    public AppStorageRepo_Factory(Provider provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static AppStorageRepo_Factory create(Provider provider) {
        return new AppStorageRepo_Factory(provider);
    }

    @Override
    public AppStorageRepo get() {
        // The wrapped provider must yield SharedPreferences, or the cast throws
        // ClassCastException.
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    public static AppStorageRepo newInstance(SharedPreferences sharedPreferences) {
        return new AppStorageRepo(sharedPreferences);
    }
}
