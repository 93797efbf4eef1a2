package pl.pridaria.app.feature.report.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper;

import rf.a_2;

/**
 * Builds a SubmitReportUseCase from the repository and ReportBikeDataMapper providers, asking both
 * on every get call.
 */
public final class SubmitReportUseCase_Factory implements d_2 {

    private final d_2 reportRepositoryProvider;

    private final d_2 reportBikeDataMapperProvider;

    public SubmitReportUseCase_Factory(
            d_2 reportRepositoryProvider,
            d_2 reportBikeDataMapperProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.reportBikeDataMapperProvider = reportBikeDataMapperProvider;
    }

    public static SubmitReportUseCase_Factory create(
            a_2 reportRepositoryProvider,
            a_2 reportBikeDataMapperProvider
    ) {
        // The two a_2 providers are adapted with ig.a_2.f. Both parameters share one type, so
        // swapping them compiles but breaks the casts in get.
        return new SubmitReportUseCase_Factory(ig.a_2.f(reportRepositoryProvider), ig.a_2.f(reportBikeDataMapperProvider));
    }

    public static SubmitReportUseCase newInstance(
            ReportRepository reportRepository,
            ReportBikeDataMapper reportBikeDataMapper
    ) {
        return new SubmitReportUseCase(reportRepository, reportBikeDataMapper);
    }

    public static SubmitReportUseCase_Factory create(
            d_2 reportRepositoryProvider,
            d_2 reportBikeDataMapperProvider
    ) {
        return new SubmitReportUseCase_Factory(reportRepositoryProvider, reportBikeDataMapperProvider);
    }

    @Override
    public SubmitReportUseCase get() {
        // The casts throw ClassCastException if either provider yields an object of the wrong
        // type.
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportBikeDataMapper) reportBikeDataMapperProvider.get());
    }
}
