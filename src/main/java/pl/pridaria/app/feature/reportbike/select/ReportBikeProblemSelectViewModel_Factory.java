package pl.pridaria.app.feature.reportbike.select;

import pf.d_2;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a ReportBikeProblemSelectViewModel from three providers. Every get call asks each
 * provider again and constructs a fresh view model.
 */
public final class ReportBikeProblemSelectViewModel_Factory implements d_2 {
  private final d_2 rentHistorySourceProvider;

  private final d_2 navigatorProvider;

  private final d_2 textBarHostProvider;

  public ReportBikeProblemSelectViewModel_Factory(d_2 rentHistorySourceProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public ReportBikeProblemSelectViewModel get() {
    // Provider results are cast to the constructor types, so a provider that yields the wrong type
    // fails here with a ClassCastException.
    return newInstance((RentHistorySource) rentHistorySourceProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Each rf.a_2 provider is wrapped with ig.a_2.f, so both create overloads end up storing the
   * same provider type.
   */
  public static ReportBikeProblemSelectViewModel_Factory create(
      rf.a_2 rentHistorySourceProvider,
      rf.a_2 navigatorProvider,
      rf.a_2 textBarHostProvider) {
    return new ReportBikeProblemSelectViewModel_Factory(ig.a_2.f(rentHistorySourceProvider), ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider));
  }

  public static ReportBikeProblemSelectViewModel_Factory create(
      d_2 rentHistorySourceProvider, d_2 navigatorProvider,
      d_2 textBarHostProvider) {
    return new ReportBikeProblemSelectViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  /**
   * Plain construction without providers; get uses it too.
   */
  public static ReportBikeProblemSelectViewModel newInstance(RentHistorySource rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new ReportBikeProblemSelectViewModel(rentHistorySource, navigator, textBarHost);
  }
}
