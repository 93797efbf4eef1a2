package pl.pridaria.app.feature.subscription;

import pf.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import rf.a_2;

/**
 * Builds a SubscriptionViewModel from the navigator and user source providers, creating a new
 * instance on each get.
 */
public final class SubscriptionViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 userSourceProvider;

  public SubscriptionViewModel_Factory(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // A provider that yields the wrong type fails here with a ClassCastException.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each rf.a_2 provider is wrapped with ig.a_2.f, so both overloads store the same provider type.
   */
  public static SubscriptionViewModel_Factory create(
      a_2 navigatorProvider,
      a_2 userSourceProvider) {
    return new SubscriptionViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(userSourceProvider));
  }

  public static SubscriptionViewModel_Factory create(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    return new SubscriptionViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static SubscriptionViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new SubscriptionViewModel(navigator, userSource);
  }
}
