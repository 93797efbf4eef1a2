/*
 * Creates KolejeSlaskieViewModel instances for Dagger from a Navigator provider and a UserSource
 * provider. Both are stored at construction; each get() reads them and passes the values to
 * newInstance, which calls the KolejeSlaskieViewModel constructor, so every call returns a new
 * view model. The javax.inject create overload adapts both providers through
 * Providers.asDaggerProvider.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class KolejeSlaskieViewModel_Factory implements Factory<KolejeSlaskieViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserSource> userSourceProvider;

  public KolejeSlaskieViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UserSource> userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public KolejeSlaskieViewModel get() {
    // Navigator is read before user source, matching the constructor's parameter order.
    return newInstance(navigatorProvider.get(), userSourceProvider.get());
  }

  /**
   * Overload for Provider providers, adapted through Providers.asDaggerProvider so both overloads store the same
   * provider type.
   */
  public static KolejeSlaskieViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static KolejeSlaskieViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<UserSource> userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  /**
   * Static, so callers with both dependencies in hand can build the view model without a factory
   * instance.
   */
  public static KolejeSlaskieViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new KolejeSlaskieViewModel(navigator, userSource);
  }
}
