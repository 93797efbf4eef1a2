/*
 * Supplies SubmitReportWithPhotoUseCase objects built from four dependencies: a report repository,
 * a ReportBikeDataMapper, a ResizeImageUseCase and an Android Context. The factory keeps one
 * provider per dependency, and a create overload fills them. get resolves all four and passes them
 * to newInstance, the only place the use case is constructed. The same four-slot order runs
 * through the constructor, both create methods and newInstance.
 */
package pl.pridaria.app.feature.report.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.image.ResizeImageUseCase;
import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper;


public final class SubmitReportWithPhotoUseCase_Factory implements Factory {

    private final Provider reportRepositoryProvider;

    /**
     * Supplies the ReportBikeDataMapper, the same mapper type that the plain SubmitReportUseCase
     * factory uses.
     */
    private final Provider mapperProvider;

    /**
     * Supplies the ResizeImageUseCase, which the use case receives as its third argument.
     */
    private final Provider resizeImageUseCaseProvider;

    /**
     * Supplies the Context, which is last in every argument list.
     */
    private final Provider contextProvider;

    public SubmitReportWithPhotoUseCase_Factory(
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

    public static SubmitReportWithPhotoUseCase_Factory create(
            javax.inject.Provider reportRepositoryProvider,
            javax.inject.Provider mapperProvider,
            javax.inject.Provider resizeImageUseCaseProvider,
            javax.inject.Provider contextProvider
    ) {
        // The javax.inject providers are adapted with Providers.asDaggerProvider. The order is repository, mapper, resize use
        // case, context; every slot is Provider, so the compiler cannot catch a swap.
        return new SubmitReportWithPhotoUseCase_Factory(Providers.asDaggerProvider(reportRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(resizeImageUseCaseProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static SubmitReportWithPhotoUseCase newInstance(
            ReportRepository reportRepository,
            ReportBikeDataMapper reportBikeDataMapper,
            ResizeImageUseCase resizeImageUseCase,
            Context context
    ) {
        return new SubmitReportWithPhotoUseCase(reportRepository, reportBikeDataMapper, resizeImageUseCase, context);
    }

    /**
     * Stores the four providers without adapting or resolving them.
     */
    public static SubmitReportWithPhotoUseCase_Factory create(
            Provider reportRepositoryProvider,
            Provider mapperProvider,
            Provider resizeImageUseCaseProvider,
            Provider contextProvider
    ) {
        return new SubmitReportWithPhotoUseCase_Factory(reportRepositoryProvider, mapperProvider, resizeImageUseCaseProvider, contextProvider);
    }

    /**
     * Resolves all four providers on each call, in declaration order, and returns a new use case
     * built from them.
     */
    @Override
    public SubmitReportWithPhotoUseCase get() {
        return newInstance((ReportRepository) reportRepositoryProvider.get(), (ReportBikeDataMapper) mapperProvider.get(), (ResizeImageUseCase) resizeImageUseCaseProvider.get(), (Context) contextProvider.get());
    }
}
