/*
 * Collects a service and builds a service component on the singleton component passed in.
 * service() rejects null at once, and build() throws IllegalStateException if service() was never
 * called. The new component receives only singletonComponent, so the service is checked but not
 * stored in it.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component on top of the singleton component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;
    public Service service;

    public ServiceCBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponent(singletonComponent);
    }
}
