/*
 * Provides GetStationDetailMapper objects for Dagger. create hands back a single shared factory,
 * and each get or newInstance call constructs a separate mapper.
 */
package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

public final class GetStationDetailMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Initialized lazily and exactly once, when InstanceHolder is first loaded by create.
         */
        static final GetStationDetailMapper_Factory INSTANCE = new GetStationDetailMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static GetStationDetailMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetStationDetailMapper newInstance() {
        return new GetStationDetailMapper();
    }

    @Override
    public GetStationDetailMapper get() {
        return newInstance();
    }
}
