package pl.pridaria.app.feature.history;

import pf.d_2;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new HistoryViewModel on each get(), pulling every dependency from its provider at that
 * moment rather than at construction.
 */
public final class HistoryViewModel_Factory implements d_2 {
  private final d_2 rentHistorySourceProvider;

  private final d_2 navigatorProvider;

  private final d_2 textBarHostProvider;

  public HistoryViewModel_Factory(d_2 rentHistorySourceProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The casts are needed because the providers are untyped; a provider bound to the wrong type
    // fails here with ClassCastException.
    return newInstance((RentHistorySource) rentHistorySourceProvider.get(), (Navigator) navigatorProvider.get(),
        (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Overload for rf.a_2 providers; each is adapted through ig.a_2.f before being stored.
   */
  public static HistoryViewModel_Factory create(rf.a_2 rentHistorySourceProvider,
      rf.a_2 navigatorProvider, rf.a_2 textBarHostProvider) {
    return new HistoryViewModel_Factory(ig.a_2.f(rentHistorySourceProvider), ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider));
  }

  public static HistoryViewModel_Factory create(d_2 rentHistorySourceProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider) {
    return new HistoryViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  public static HistoryViewModel newInstance(RentHistorySource rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new HistoryViewModel(rentHistorySource, navigator, textBarHost);
  }
}
