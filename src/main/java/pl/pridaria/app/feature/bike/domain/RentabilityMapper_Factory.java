/*
 * Provides RentabilityMapper objects for Dagger. create returns a single shared factory from
 * InstanceHolder, and get or newInstance constructs a new mapper each time.
 */
package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

public final class RentabilityMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created on the first create call through class initialization, which the JVM runs only
         * once.
         */
        static final RentabilityMapper_Factory INSTANCE = new RentabilityMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static RentabilityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentabilityMapper newInstance() {
        return new RentabilityMapper();
    }

    @Override
    public RentabilityMapper get() {
        return newInstance();
    }
}
