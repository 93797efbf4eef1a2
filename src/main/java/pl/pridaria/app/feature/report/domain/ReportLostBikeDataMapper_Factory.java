/*
 * Supplies ReportLostBikeDataMapper objects, which need no dependencies. create returns one shared
 * factory every time, and both get and newInstance construct a fresh mapper on each call.
 */
package pl.pridaria.app.feature.report.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportLostBikeDataMapper_Factory implements Factory {

    public static ReportLostBikeDataMapper_Factory create() {
        return ReportLostBikeDataMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ReportLostBikeDataMapper newInstance() {
        return new ReportLostBikeDataMapper();
    }

    @Override
    public ReportLostBikeDataMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when this holder is first accessed, which is lazy under JVM class
     * initialization.
     */
    public static final class InstanceHolder {
        static final ReportLostBikeDataMapper_Factory INSTANCE = new ReportLostBikeDataMapper_Factory();

        private InstanceHolder() {}
    }
}
