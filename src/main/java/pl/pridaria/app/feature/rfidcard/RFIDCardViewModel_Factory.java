/*
 * Creates RFIDCardViewModel objects for Dagger from a navigator provider and a user source
 * provider. get() reads both providers in constructor order and forwards the values to
 * newInstance, so each call returns a new view model rather than a cached one. create builds the
 * factory from either provider type.
 */
package pl.pridaria.app.feature.rfidcard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class RFIDCardViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider userSourceProvider;

  public RFIDCardViewModel_Factory(Provider navigatorProvider,
      Provider userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public RFIDCardViewModel get() {
    // The raw Provider fields force these casts. A provider of the wrong type throws
    // ClassCastException here, not at construction.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each Provider provider is wrapped with Providers.asDaggerProvider before it is stored.
   */
  public static RFIDCardViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider userSourceProvider) {
    return new RFIDCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static RFIDCardViewModel_Factory create(Provider navigatorProvider,
      Provider userSourceProvider) {
    return new RFIDCardViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static RFIDCardViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new RFIDCardViewModel(navigator, userSource);
  }
}
