package pl.pridaria.app.feature.report.usecase;

import android.content.Context;

import pf.d_2;

import pl.pridaria.app.common.image.ResizeImageUseCase;
import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper;

import rf.a_2;

/**
 * Builds a ReportLostBikeUseCase from four providers, all asked anew on each get call.
 */
public final class ReportLostBikeUseCase_Factory implements d_2 {

    private final d_2 reportRepositoryProvider;

    private final d_2 mapperProvider;

    private final d_2 resizeImageUseCaseProvider;

    private final d_2 contextProvider;

    public ReportLostBikeUseCase_Factory(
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

    public static ReportLostBikeUseCase_Factory create(
            a_2 reportRepositoryProvider,
            a_2 mapperProvider,
            a_2 resizeImageUseCaseProvider,
            a_2 contextProvider
    ) {
        // Every a_2 provider is adapted with ig.a_2.f. The order is repository, mapper, resize use
        // case, context, and it must match the constructor, since all four share the type d_2 and
        // a swap still compiles.
        return new ReportLostBikeUseCase_Factory(ig.a_2.f(reportRepositoryProvider), ig.a_2.f(mapperProvider), ig.a_2.f(resizeImageUseCaseProvider), ig.a_2.f(contextProvider));
    }

    public static ReportLostBikeUseCase newInstance(
            ReportRepository reportRepository,
            ReportLostBikeDataMapper reportLostBikeDataMapper,
            ResizeImageUseCase resizeImageUseCase,
            Context context
    ) {
        return new ReportLostBikeUseCase(reportRepository, reportLostBikeDataMapper, resizeImageUseCase, context);
    }

    public static ReportLostBikeUseCase_Factory create(
            d_2 reportRepositoryProvider,
            d_2 mapperProvider,
            d_2 resizeImageUseCaseProvider,
            d_2 contextProvider
    ) {
        return new ReportLostBikeUseCase_Factory(reportRepositoryProvider, mapperProvider, resizeImageUseCaseProvider, contextProvider);
    }

    @Override
    public ReportLostBikeUseCase get() {
        // Each value is cast to its expected type. A provider passed in the wrong slot compiles,
        // because every slot is d_2, but it fails here at runtime with ClassCastException.
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportLostBikeDataMapper) mapperProvider.get(), (ResizeImageUseCase) resizeImageUseCaseProvider.get(), (Context) contextProvider.get());
    }
}
