/*
 * Supplies a new NotificationDataSource on each get(), built from the AppStorageRepo returned by
 * the wrapped provider at call time. The static create and newInstance methods wrap the
 * constructors.
 */
package com.dorbedex.plus.domain.datasource;

import javax.inject.Provider;

public final class NotificationDataSource_Factory implements Provider {
    private final Provider appStorageRepoProvider;

    public NotificationDataSource_Factory(Provider provider) {
        this.appStorageRepoProvider = provider;
    }

    public static NotificationDataSource_Factory create(Provider provider) {
        return new NotificationDataSource_Factory(provider);
    }

    @Override
    public NotificationDataSource get() {
        // The wrapped provider must yield an AppStorageRepo, or the cast throws
        // ClassCastException.
        return newInstance((AppStorageRepo) this.appStorageRepoProvider.get());
    }

    public static NotificationDataSource newInstance(AppStorageRepo appStorageRepo) {
        return new NotificationDataSource(appStorageRepo);
    }
}
