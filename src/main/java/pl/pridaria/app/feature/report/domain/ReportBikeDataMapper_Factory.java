/*
 * Supplies ReportBikeDataMapper objects, which take no dependencies. create always returns one
 * shared factory, while get and newInstance construct a new mapper on every call.
 */
package pl.pridaria.app.feature.report.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportBikeDataMapper_Factory implements Factory {

    public static ReportBikeDataMapper_Factory create() {
        return ReportBikeDataMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ReportBikeDataMapper newInstance() {
        return new ReportBikeDataMapper();
    }

    @Override
    public ReportBikeDataMapper get() {
        return newInstance();
    }

    /**
     * The JVM initializes INSTANCE the first time this holder is accessed.
     */
    public static final class InstanceHolder {
        static final ReportBikeDataMapper_Factory INSTANCE = new ReportBikeDataMapper_Factory();

        private InstanceHolder() {}
    }
}
