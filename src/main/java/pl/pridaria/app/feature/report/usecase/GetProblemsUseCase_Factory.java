package pl.pridaria.app.feature.report.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper;

import rf.a_2;

/**
 * Builds a GetProblemsUseCase from a repository and a mapper; both providers are asked on every
 * get call.
 */
public final class GetProblemsUseCase_Factory implements d_2 {

    private final d_2 reportRepositoryProvider;

    private final d_2 reportableProblemsResMapperProvider;

    public GetProblemsUseCase_Factory(
            d_2 reportRepositoryProvider,
            d_2 reportableProblemsResMapperProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.reportableProblemsResMapperProvider = reportableProblemsResMapperProvider;
    }

    public static GetProblemsUseCase_Factory create(
            a_2 reportRepositoryProvider,
            a_2 reportableProblemsResMapperProvider
    ) {
        // Each a_2 provider is adapted separately with ig.a_2.f; the argument order must match the
        // constructor's repository then mapper order.
        return new GetProblemsUseCase_Factory(ig.a_2.f(reportRepositoryProvider), ig.a_2.f(reportableProblemsResMapperProvider));
    }

    public static GetProblemsUseCase newInstance(
            ReportRepository reportRepository,
            ReportableProblemsResMapper reportableProblemsResMapper
    ) {
        return new GetProblemsUseCase(reportRepository, reportableProblemsResMapper);
    }

    public static GetProblemsUseCase_Factory create(
            d_2 reportRepositoryProvider,
            d_2 reportableProblemsResMapperProvider
    ) {
        return new GetProblemsUseCase_Factory(reportRepositoryProvider, reportableProblemsResMapperProvider);
    }

    @Override
    public GetProblemsUseCase get() {
        // The order of the arguments matters: the repository is first and the mapper second, as
        // newInstance expects. A provider yielding the wrong type fails the cast.
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportableProblemsResMapper) reportableProblemsResMapperProvider.get());
    }
}
