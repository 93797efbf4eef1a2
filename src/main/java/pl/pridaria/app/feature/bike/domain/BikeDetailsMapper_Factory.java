/*
 * Provides BikeDetailsMapper objects for Dagger. create always returns one shared factory, while
 * get and newInstance build a fresh mapper on every call.
 */
package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

public final class BikeDetailsMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built once, when create first touches InstanceHolder, through JVM class initialization.
         */
        static final BikeDetailsMapper_Factory INSTANCE = new BikeDetailsMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static BikeDetailsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BikeDetailsMapper newInstance() {
        return new BikeDetailsMapper();
    }

    @Override
    public BikeDetailsMapper get() {
        return newInstance();
    }
}
