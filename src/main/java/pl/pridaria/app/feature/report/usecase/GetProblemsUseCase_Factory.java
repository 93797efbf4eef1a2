/*
 * Assembles GetProblemsUseCase from a report repository and a problems mapper, each held as a
 * provider. Callers build the factory through one of the two create overloads and then call get.
 * get resolves both providers in turn and passes the results to newInstance, which can also be
 * called directly with ready objects.
 */
package pl.pridaria.app.feature.report.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper;


public final class GetProblemsUseCase_Factory implements Factory {

    /**
     * Supplies the ReportRepository, which comes first in every argument list of this factory.
     */
    private final Provider reportRepositoryProvider;

    private final Provider reportableProblemsResMapperProvider;

    public GetProblemsUseCase_Factory(
            Provider reportRepositoryProvider,
            Provider reportableProblemsResMapperProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.reportableProblemsResMapperProvider = reportableProblemsResMapperProvider;
    }

    public static GetProblemsUseCase_Factory create(
            javax.inject.Provider reportRepositoryProvider,
            javax.inject.Provider reportableProblemsResMapperProvider
    ) {
        // Each javax.inject provider is adapted separately with Providers.asDaggerProvider; the argument order must match the
        // constructor's repository then mapper order.
        return new GetProblemsUseCase_Factory(Providers.asDaggerProvider(reportRepositoryProvider), Providers.asDaggerProvider(reportableProblemsResMapperProvider));
    }

    public static GetProblemsUseCase newInstance(
            ReportRepository reportRepository,
            ReportableProblemsResMapper reportableProblemsResMapper
    ) {
        return new GetProblemsUseCase(reportRepository, reportableProblemsResMapper);
    }

    /**
     * Stores the given providers without adapting them. Neither is resolved until get runs.
     */
    public static GetProblemsUseCase_Factory create(
            Provider reportRepositoryProvider,
            Provider reportableProblemsResMapperProvider
    ) {
        return new GetProblemsUseCase_Factory(reportRepositoryProvider, reportableProblemsResMapperProvider);
    }

    /**
     * Resolves both providers on every call, repository first. If a provider yields an object of
     * the wrong type, a ClassCastException is thrown here, not earlier.
     */
    @Override
    public GetProblemsUseCase get() {
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportableProblemsResMapper) reportableProblemsResMapperProvider.get());
    }
}
