package pl.pridaria.app.feature.rfidcard;

import pf.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import rf.a_2;

/**
 * Builds an RFIDCardViewModel from the navigator and user source providers, making a new instance
 * on every get.
 */
public final class RFIDCardViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 userSourceProvider;

  public RFIDCardViewModel_Factory(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public RFIDCardViewModel get() {
    // The casts fail with a ClassCastException if a provider yields another type.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each rf.a_2 provider is wrapped with ig.a_2.f before it is stored.
   */
  public static RFIDCardViewModel_Factory create(
      a_2 navigatorProvider,
      a_2 userSourceProvider) {
    return new RFIDCardViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(userSourceProvider));
  }

  public static RFIDCardViewModel_Factory create(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    return new RFIDCardViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static RFIDCardViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new RFIDCardViewModel(navigator, userSource);
  }
}
