/*
 * Dagger factory for ReportProblemViewModel. It keeps providers for the problem-loading use case,
 * the report-submission use case, the navigator and the text bar host. get() resolves all four and
 * passes them to newInstance, which calls the view model constructor. The create overloads build
 * the factory from Dagger providers, or from javax.inject providers after adapting them.
 */
package pl.pridaria.app.feature.report.viewmodel;


import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportProblemViewModel_Factory implements Factory<ReportProblemViewModel> {
    private final Provider<GetProblemsUseCase> getProblemsUseCaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;
    private final Provider<TextBarHost> textBarHostProvider;

    /**
     * Parameter order is problems use case, submit use case, navigator, text bar host, which
     * matches newInstance. The order in which the fields are declared differs and has no effect.
     */
    public ReportProblemViewModel_Factory(Provider<GetProblemsUseCase> provider, Provider<SubmitReportUseCase> provider2, Provider<Navigator> provider3, Provider<TextBarHost> provider4) {
        this.getProblemsUseCaseProvider = provider;
        this.submitReportUseCaseProvider = provider2;
        this.navigatorProvider = provider3;
        this.textBarHostProvider = provider4;
    }

    public static ReportProblemViewModel_Factory create(Provider<GetProblemsUseCase> provider, Provider<SubmitReportUseCase> provider2, Provider<Navigator> provider3, Provider<TextBarHost> provider4) {
        return new ReportProblemViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ReportProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase, SubmitReportUseCase submitReportUseCase, Navigator navigator, TextBarHost textBarHost) {
        return new ReportProblemViewModel(getProblemsUseCase, submitReportUseCase, navigator, textBarHost);
    }

    @Override
    public ReportProblemViewModel get() {
        return newInstance((GetProblemsUseCase) this.getProblemsUseCaseProvider.get(), (SubmitReportUseCase) this.submitReportUseCaseProvider.get(), (Navigator) this.navigatorProvider.get(), (TextBarHost) this.textBarHostProvider.get());
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
     * primary constructor.
     */
    public static ReportProblemViewModel_Factory create(javax.inject.Provider<GetProblemsUseCase> javaxProvider, javax.inject.Provider<SubmitReportUseCase> javaxProvider2, javax.inject.Provider<Navigator> javaxProvider3, javax.inject.Provider<TextBarHost> javaxProvider4) {
        return new ReportProblemViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }
}
