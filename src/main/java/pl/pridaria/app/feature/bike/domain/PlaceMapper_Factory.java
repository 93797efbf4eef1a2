/*
 * Provides PlaceMapper objects for Dagger. create returns one shared factory, and get delegates to
 * newInstance, which builds a new mapper per call.
 */
package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

public final class PlaceMapper_Factory implements Factory {

    public static final class InstanceHolder {
        static final PlaceMapper_Factory INSTANCE = new PlaceMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static PlaceMapper_Factory create() {
        // The factory has no fields, so one instance can serve every caller.
        return InstanceHolder.INSTANCE;
    }

    public static PlaceMapper newInstance() {
        return new PlaceMapper();
    }

    @Override
    public PlaceMapper get() {
        return newInstance();
    }
}
