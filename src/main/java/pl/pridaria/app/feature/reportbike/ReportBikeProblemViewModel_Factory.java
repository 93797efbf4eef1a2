/*
 * Builds ReportBikeProblemViewModel instances for Dagger from six providers, one for each
 * constructor dependency. The providers are stored and resolved only inside get, so each get call
 * asks every provider again and passes the results, cast to their concrete types, to newInstance
 * in a fixed order. The two create overloads differ only in whether the incoming providers are
 * javax.inject ones that need wrapping or are already dagger Provider values. newInstance can also
 * be called directly when the dependencies are already at hand.
 */
package pl.pridaria.app.feature.reportbike;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ReportBikeProblemViewModel_Factory implements Factory {
  /**
   * The providers are raw types and get casts each result, so a provider that yields the wrong
   * type fails with ClassCastException when get runs, not at construction.
   */
  private final Provider getProblemsUseCaseProvider;

  private final Provider submitReportUseCaseProvider;

  private final Provider submitReportWithPhotoUseCaseProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  private final Provider appConfigProvider;

  /**
   * The parameter order matches newInstance: the three use cases first, then navigator, text bar
   * host and app config.
   */
  public ReportBikeProblemViewModel_Factory(Provider getProblemsUseCaseProvider,
      Provider submitReportUseCaseProvider,
      Provider submitReportWithPhotoUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider,
      Provider appConfigProvider) {
    this.getProblemsUseCaseProvider = getProblemsUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.submitReportWithPhotoUseCaseProvider = submitReportWithPhotoUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportBikeProblemViewModel get() {
    // Java evaluates the arguments left to right, so the problems use case is resolved first and
    // the app config last. A provider that throws stops the rest from being asked.
    return newInstance((GetProblemsUseCase) getProblemsUseCaseProvider.get(), (SubmitReportUseCase) submitReportUseCaseProvider.get(), (SubmitReportWithPhotoUseCase) submitReportWithPhotoUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get(), (AppConfig) appConfigProvider.get());
  }

  // Wraps plain providers before building the factory.
  public static ReportBikeProblemViewModel_Factory create(
      javax.inject.Provider getProblemsUseCaseProvider,
      javax.inject.Provider submitReportUseCaseProvider,
      javax.inject.Provider submitReportWithPhotoUseCaseProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider textBarHostProvider,
      javax.inject.Provider appConfigProvider) {
    // Each plain provider goes through Providers.asDaggerProvider so the stored fields all share the Provider type used
    // by get.
    return new ReportBikeProblemViewModel_Factory(Providers.asDaggerProvider(getProblemsUseCaseProvider), Providers.asDaggerProvider(submitReportUseCaseProvider), Providers.asDaggerProvider(submitReportWithPhotoUseCaseProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * Takes providers that are already Provider and stores them unchanged.
   */
  public static ReportBikeProblemViewModel_Factory create(
      Provider getProblemsUseCaseProvider,
      Provider submitReportUseCaseProvider,
      Provider submitReportWithPhotoUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider,
      Provider appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(getProblemsUseCaseProvider, submitReportUseCaseProvider, submitReportWithPhotoUseCaseProvider, navigatorProvider, textBarHostProvider, appConfigProvider);
  }

  public static ReportBikeProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase,
      SubmitReportUseCase submitReportUseCase,
      SubmitReportWithPhotoUseCase submitReportWithPhotoUseCase, Navigator navigator,
      TextBarHost textBarHost, AppConfig appConfig) {
    // Uses new with no caching, so every call, and so every get, returns a new ViewModel.
    return new ReportBikeProblemViewModel(getProblemsUseCase, submitReportUseCase, submitReportWithPhotoUseCase, navigator, textBarHost, appConfig);
  }
}
