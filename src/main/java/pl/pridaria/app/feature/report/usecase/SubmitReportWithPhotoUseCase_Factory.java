package pl.pridaria.app.feature.report.usecase;

import android.content.Context;

import pf.d_2;

import pl.pridaria.app.common.image.ResizeImageUseCase;
import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper;

import rf.a_2;

/**
 * Takes the same four inputs as the lost-bike factory, but with ReportBikeDataMapper in place of
 * the lost-bike mapper; the providers are asked on every get call.
 */
public final class SubmitReportWithPhotoUseCase_Factory implements d_2 {

    private final d_2 reportRepositoryProvider;

    private final d_2 mapperProvider;

    private final d_2 resizeImageUseCaseProvider;

    private final d_2 contextProvider;

    public SubmitReportWithPhotoUseCase_Factory(
            d_2 reportRepositoryProvider,
            d_2 mapperProvider,
            d_2 resizeImageUseCaseProvider,
            d_2 contextProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.resizeImageUseCaseProvider = resizeImageUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static SubmitReportWithPhotoUseCase_Factory create(
            a_2 reportRepositoryProvider,
            a_2 mapperProvider,
            a_2 resizeImageUseCaseProvider,
            a_2 contextProvider
    ) {
        // The a_2 providers are adapted with ig.a_2.f. The order is repository, mapper, resize use
        // case, context; every slot is d_2, so the compiler cannot catch a swap.
        return new SubmitReportWithPhotoUseCase_Factory(ig.a_2.f(reportRepositoryProvider), ig.a_2.f(mapperProvider), ig.a_2.f(resizeImageUseCaseProvider), ig.a_2.f(contextProvider));
    }

    public static SubmitReportWithPhotoUseCase newInstance(
            ReportRepository reportRepository,
            ReportBikeDataMapper reportBikeDataMapper,
            ResizeImageUseCase resizeImageUseCase,
            Context context
    ) {
        return new SubmitReportWithPhotoUseCase(reportRepository, reportBikeDataMapper, resizeImageUseCase, context);
    }

    public static SubmitReportWithPhotoUseCase_Factory create(
            d_2 reportRepositoryProvider,
            d_2 mapperProvider,
            d_2 resizeImageUseCaseProvider,
            d_2 contextProvider
    ) {
        return new SubmitReportWithPhotoUseCase_Factory(reportRepositoryProvider, mapperProvider, resizeImageUseCaseProvider, contextProvider);
    }

    @Override
    public SubmitReportWithPhotoUseCase get() {
        // A provider in the wrong slot shows up only here, as a ClassCastException from one of the
        // four casts.
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportBikeDataMapper) mapperProvider.get(), (ResizeImageUseCase) resizeImageUseCaseProvider.get(), (Context) contextProvider.get());
    }
}
