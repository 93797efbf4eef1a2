/*
 * Provides RentMapper objects for Dagger. create always yields the same factory instance, and get
 * delegates to newInstance, so every request gets a new mapper.
 */
package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

public final class RentMapper_Factory implements Factory {

    public static final class InstanceHolder {
        static final RentMapper_Factory INSTANCE = new RentMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static RentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentMapper newInstance() {
        // Nothing is cached, so two calls return two distinct mappers.
        return new RentMapper();
    }

    @Override
    public RentMapper get() {
        return newInstance();
    }
}
