/*
 * Builds ReportBikeProblemSelectViewModel instances for Dagger from three providers: a rent
 * history source, a navigator and a text bar host. Each get() asks all three providers for a
 * value, in constructor order, and passes them to newInstance, so every call yields a new view
 * model. The two create overloads differ only in the provider type they accept. newInstance can
 * also be called directly with ready-made dependencies, without any providers.
 */
package pl.pridaria.app.feature.reportbike.select;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ReportBikeProblemSelectViewModel_Factory implements Factory {
  private final Provider rentHistorySourceProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  public ReportBikeProblemSelectViewModel_Factory(Provider rentHistorySourceProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public ReportBikeProblemSelectViewModel get() {
    // The fields are raw Provider types, so each result must be cast. A provider that returns
    // another type fails here with ClassCastException, not when the factory is constructed.
    return newInstance((RentHistorySource) rentHistorySourceProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Each javax.inject.Provider provider is wrapped with Providers.asDaggerProvider, so both create overloads end up storing the
   * same provider type.
   */
  public static ReportBikeProblemSelectViewModel_Factory create(
      javax.inject.Provider rentHistorySourceProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider textBarHostProvider) {
    return new ReportBikeProblemSelectViewModel_Factory(Providers.asDaggerProvider(rentHistorySourceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static ReportBikeProblemSelectViewModel_Factory create(
      Provider rentHistorySourceProvider, Provider navigatorProvider,
      Provider textBarHostProvider) {
    // Stores the given providers exactly as passed, without wrapping.
    return new ReportBikeProblemSelectViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  public static ReportBikeProblemSelectViewModel newInstance(RentHistorySource rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new ReportBikeProblemSelectViewModel(rentHistorySource, navigator, textBarHost);
  }
}
