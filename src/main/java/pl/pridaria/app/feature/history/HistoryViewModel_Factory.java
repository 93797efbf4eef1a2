/*
 * Builds HistoryViewModel instances for Dagger from three providers: a rent history source, a
 * navigator and a text bar host. The providers are stored at construction, and each get() call
 * pulls one value from each and passes them to newInstance, which calls the HistoryViewModel
 * constructor. Both create overloads return a new factory; the javax.inject one wraps each
 * provider with Providers.asDaggerProvider first.
 */
package pl.pridaria.app.feature.history;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class HistoryViewModel_Factory implements Factory {
  private final Provider rentHistorySourceProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  public HistoryViewModel_Factory(Provider rentHistorySourceProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The providers are raw, so each value is cast to the constructor's parameter type, and a
    // provider yielding another type fails here with ClassCastException; values are read in
    // constructor order.
    return newInstance((RentHistorySource) rentHistorySourceProvider.get(), (Navigator) navigatorProvider.get(),
        (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Overload for Provider providers; each is adapted through Providers.asDaggerProvider before being stored.
   */
  public static HistoryViewModel_Factory create(javax.inject.Provider rentHistorySourceProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider textBarHostProvider) {
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(rentHistorySourceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static HistoryViewModel_Factory create(Provider rentHistorySourceProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    return new HistoryViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  public static HistoryViewModel newInstance(RentHistorySource rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new HistoryViewModel(rentHistorySource, navigator, textBarHost);
  }
}
