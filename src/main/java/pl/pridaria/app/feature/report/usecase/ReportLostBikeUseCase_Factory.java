package pl.pridaria.app.feature.report.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.image.ResizeImageUseCase;
import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper;


/**
 * Builds a ReportLostBikeUseCase from four providers, all asked anew on each get call.
 */
public final class ReportLostBikeUseCase_Factory implements Factory {

    private final Provider reportRepositoryProvider;

    private final Provider mapperProvider;

    private final Provider resizeImageUseCaseProvider;

    private final Provider contextProvider;

    public ReportLostBikeUseCase_Factory(
            Provider reportRepositoryProvider,
            Provider mapperProvider,
            Provider resizeImageUseCaseProvider,
            Provider contextProvider
    ) {
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.resizeImageUseCaseProvider = resizeImageUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static ReportLostBikeUseCase_Factory create(
            javax.inject.Provider reportRepositoryProvider,
            javax.inject.Provider mapperProvider,
            javax.inject.Provider resizeImageUseCaseProvider,
            javax.inject.Provider contextProvider
    ) {
        // Every javax.inject provider is adapted with Providers.asDaggerProvider. The order is repository, mapper, resize use
        // case, context, and it must match the constructor, since all four share the type Provider and
        // a swap still compiles.
        return new ReportLostBikeUseCase_Factory(Providers.asDaggerProvider(reportRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(resizeImageUseCaseProvider), Providers.asDaggerProvider(contextProvider));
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
            Provider reportRepositoryProvider,
            Provider mapperProvider,
            Provider resizeImageUseCaseProvider,
            Provider contextProvider
    ) {
        return new ReportLostBikeUseCase_Factory(reportRepositoryProvider, mapperProvider, resizeImageUseCaseProvider, contextProvider);
    }

    @Override
    public ReportLostBikeUseCase get() {
        // Each value is cast to its expected type. A provider passed in the wrong slot compiles,
        // because every slot is Provider, but it fails here at runtime with ClassCastException.
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportLostBikeDataMapper) mapperProvider.get(), (ResizeImageUseCase) resizeImageUseCaseProvider.get(), (Context) contextProvider.get());
    }
}
