/*
 * Builds SubmitReportUseCase from a report repository and a ReportBikeDataMapper, both reached
 * through stored providers. A create overload stores the providers, and get resolves them and
 * delegates to newInstance. newInstance alone performs the construction, so it can be used
 * directly when both objects are already at hand.
 */
package pl.pridaria.app.feature.report.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper;


public final class SubmitReportUseCase_Factory implements Factory {

    private final Provider reportRepositoryProvider;

    /**
     * Yields the ReportBikeDataMapper, which is the second argument of the use case.
     */
    private final Provider reportBikeDataMapperProvider;

    public SubmitReportUseCase_Factory(
            Provider reportRepositoryProvider,
            Provider reportBikeDataMapperProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.reportBikeDataMapperProvider = reportBikeDataMapperProvider;
    }

    public static SubmitReportUseCase_Factory create(
            javax.inject.Provider reportRepositoryProvider,
            javax.inject.Provider reportBikeDataMapperProvider
    ) {
        // The two javax.inject providers are adapted with Providers.asDaggerProvider. Both parameters share one type, so
        // swapping them compiles but breaks the casts in get.
        return new SubmitReportUseCase_Factory(Providers.asDaggerProvider(reportRepositoryProvider), Providers.asDaggerProvider(reportBikeDataMapperProvider));
    }

    public static SubmitReportUseCase newInstance(
            ReportRepository reportRepository,
            ReportBikeDataMapper reportBikeDataMapper
    ) {
        return new SubmitReportUseCase(reportRepository, reportBikeDataMapper);
    }

    /**
     * Keeps the providers exactly as given. They are first read when get runs.
     */
    public static SubmitReportUseCase_Factory create(
            Provider reportRepositoryProvider,
            Provider reportBikeDataMapperProvider
    ) {
        return new SubmitReportUseCase_Factory(reportRepositoryProvider, reportBikeDataMapperProvider);
    }

    /**
     * Each call resolves the repository and then the mapper, and returns a new use case built from
     * them.
     */
    @Override
    public SubmitReportUseCase get() {
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportBikeDataMapper) reportBikeDataMapperProvider.get());
    }
}
