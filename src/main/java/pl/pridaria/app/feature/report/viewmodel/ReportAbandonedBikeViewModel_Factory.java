/*
 * Dagger factory for ReportAbandonedBikeViewModel. It stores providers for the navigator, the
 * lost-bike report use case, the text bar host and the location source. On get() it resolves all
 * four and hands them to newInstance, which calls the view model constructor. The static create
 * overloads are the entry points for building the factory: one takes Dagger providers, and the
 * other adapts javax.inject providers first.
 */
package pl.pridaria.app.feature.report.viewmodel;


import pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportAbandonedBikeViewModel_Factory implements Factory<ReportAbandonedBikeViewModel> {
    private final Provider<LocationSource> locationSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ReportLostBikeUseCase> reportLostBikeUseCaseProvider;
    private final Provider<TextBarHost> textBarHostProvider;

    /**
     * Parameters arrive in constructor order (navigator, use case, text bar host, location
     * source), not in the alphabetical field order. create, newInstance and get must all keep this
     * same order.
     */
    public ReportAbandonedBikeViewModel_Factory(Provider<Navigator> provider, Provider<ReportLostBikeUseCase> provider2, Provider<TextBarHost> provider3, Provider<LocationSource> provider4) {
        this.navigatorProvider = provider;
        this.reportLostBikeUseCaseProvider = provider2;
        this.textBarHostProvider = provider3;
        this.locationSourceProvider = provider4;
    }

    public static ReportAbandonedBikeViewModel_Factory create(Provider<Navigator> provider, Provider<ReportLostBikeUseCase> provider2, Provider<TextBarHost> provider3, Provider<LocationSource> provider4) {
        return new ReportAbandonedBikeViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ReportAbandonedBikeViewModel newInstance(Navigator navigator, ReportLostBikeUseCase reportLostBikeUseCase, TextBarHost textBarHost, LocationSource locationSource) {
        return new ReportAbandonedBikeViewModel(navigator, reportLostBikeUseCase, textBarHost, locationSource);
    }

    @Override
    public ReportAbandonedBikeViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get(), (ReportLostBikeUseCase) this.reportLostBikeUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (LocationSource) this.locationSourceProvider.get());
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the primary
     * constructor can accept it.
     */
    public static ReportAbandonedBikeViewModel_Factory create(javax.inject.Provider<Navigator> javaxProvider, javax.inject.Provider<ReportLostBikeUseCase> javaxProvider2, javax.inject.Provider<TextBarHost> javaxProvider3, javax.inject.Provider<LocationSource> javaxProvider4) {
        return new ReportAbandonedBikeViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }
}
