package pl.pridaria.app.feature.reportbike;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a ReportBikeProblemViewModel from six providers; each get call makes a fresh view model
 * from whatever the providers hand out at that moment.
 */
public final class ReportBikeProblemViewModel_Factory implements d_2 {
  private final d_2 getProblemsUseCaseProvider;

  private final d_2 submitReportUseCaseProvider;

  private final d_2 submitReportWithPhotoUseCaseProvider;

  private final d_2 navigatorProvider;

  private final d_2 textBarHostProvider;

  private final d_2 appConfigProvider;

  public ReportBikeProblemViewModel_Factory(d_2 getProblemsUseCaseProvider,
      d_2 submitReportUseCaseProvider,
      d_2 submitReportWithPhotoUseCaseProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider,
      d_2 appConfigProvider) {
    this.getProblemsUseCaseProvider = getProblemsUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.submitReportWithPhotoUseCaseProvider = submitReportWithPhotoUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportBikeProblemViewModel get() {
    // The casts depend on each provider yielding the type its field name says; a provider wired in
    // the wrong constructor slot fails here with ClassCastException, not at construction.
    return newInstance((GetProblemsUseCase) getProblemsUseCaseProvider.get(), (SubmitReportUseCase) submitReportUseCaseProvider.get(), (SubmitReportWithPhotoUseCase) submitReportWithPhotoUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get(), (AppConfig) appConfigProvider.get());
  }

  // Wraps plain providers before building the factory.
  public static ReportBikeProblemViewModel_Factory create(
      rf.a_2 getProblemsUseCaseProvider,
      rf.a_2 submitReportUseCaseProvider,
      rf.a_2 submitReportWithPhotoUseCaseProvider,
      rf.a_2 navigatorProvider, rf.a_2 textBarHostProvider,
      rf.a_2 appConfigProvider) {
    // Each plain provider goes through ig.a_2.f so the stored fields all share the d_2 type used
    // by get.
    return new ReportBikeProblemViewModel_Factory(ig.a_2.f(getProblemsUseCaseProvider), ig.a_2.f(submitReportUseCaseProvider), ig.a_2.f(submitReportWithPhotoUseCaseProvider), ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(appConfigProvider));
  }

  /**
   * Takes providers that are already d_2 and stores them unchanged.
   */
  public static ReportBikeProblemViewModel_Factory create(
      d_2 getProblemsUseCaseProvider,
      d_2 submitReportUseCaseProvider,
      d_2 submitReportWithPhotoUseCaseProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider,
      d_2 appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(getProblemsUseCaseProvider, submitReportUseCaseProvider, submitReportWithPhotoUseCaseProvider, navigatorProvider, textBarHostProvider, appConfigProvider);
  }

  /**
   * Direct construction path; argument order must match the ReportBikeProblemViewModel constructor
   * exactly, since four of the six types are distinct but a reorder of same-typed arguments would
   * compile.
   */
  public static ReportBikeProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase,
      SubmitReportUseCase submitReportUseCase,
      SubmitReportWithPhotoUseCase submitReportWithPhotoUseCase, Navigator navigator,
      TextBarHost textBarHost, AppConfig appConfig) {
    return new ReportBikeProblemViewModel(getProblemsUseCase, submitReportUseCase, submitReportWithPhotoUseCase, navigator, textBarHost, appConfig);
  }
}
