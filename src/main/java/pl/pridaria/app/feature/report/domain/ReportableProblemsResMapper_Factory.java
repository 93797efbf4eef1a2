/*
 * Produces ReportableProblemsResMapper objects, each built around a ProblemMapper taken from the
 * stored provider. Either create overload leads to the constructor. get then resolves the provider
 * and hands the result to newInstance, which is where the construction happens.
 */
package pl.pridaria.app.feature.report.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class ReportableProblemsResMapper_Factory implements Factory {

    private final Provider problemMapperProvider;

    public ReportableProblemsResMapper_Factory(Provider problemMapperProvider) {
        this.problemMapperProvider = problemMapperProvider;
    }

    public static ReportableProblemsResMapper_Factory create(javax.inject.Provider problemMapperProvider) {
        // Adapts the javax.inject provider to Provider with Providers.asDaggerProvider, then uses the same constructor as the Provider
        // overload.
        return new ReportableProblemsResMapper_Factory(Providers.asDaggerProvider(problemMapperProvider));
    }

    public static ReportableProblemsResMapper newInstance(ProblemMapper problemMapper) {
        return new ReportableProblemsResMapper(problemMapper);
    }

    public static ReportableProblemsResMapper_Factory create(Provider problemMapperProvider) {
        return new ReportableProblemsResMapper_Factory(problemMapperProvider);
    }

    /**
     * Each call makes a new ReportableProblemsResMapper. Whether the ProblemMapper inside is
     * shared depends on what the provider returns.
     */
    @Override
    public ReportableProblemsResMapper get() {
        return newInstance((ProblemMapper) problemMapperProvider.get());
    }
}
