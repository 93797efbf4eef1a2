/*
 * Creates SubscriptionViewModel objects for Dagger from a navigator provider and a user source
 * provider. Each get() pulls one value from each provider, casts it and hands the pair to
 * newInstance, so repeated calls give separate view models. Either create overload can build the
 * factory, and newInstance works without any providers.
 */
package pl.pridaria.app.feature.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class SubscriptionViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider userSourceProvider;

  public SubscriptionViewModel_Factory(Provider navigatorProvider,
      Provider userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // These casts fail with ClassCastException if a provider yields another type.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each Provider provider is wrapped with Providers.asDaggerProvider, so both overloads store the same provider type.
   */
  public static SubscriptionViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider userSourceProvider) {
    return new SubscriptionViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static SubscriptionViewModel_Factory create(Provider navigatorProvider,
      Provider userSourceProvider) {
    // Keeps the given providers unchanged; only the javax overload wraps them.
    return new SubscriptionViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static SubscriptionViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new SubscriptionViewModel(navigator, userSource);
  }
}
