/*
 * Builds LodzCardViewModel instances for dependency injection. Each get() takes a fresh Navigator
 * and UserSource from the stored providers and passes them, in that order, to newInstance, which
 * calls the constructor. The two create overloads differ only in whether the providers are
 * javax.inject ones, which are first wrapped with asDaggerProvider.
 */
package pl.pridaria.app.feature.lodzcard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class LodzCardViewModel_Factory implements Factory<LodzCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserSource> userSourceProvider;

  public LodzCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UserSource> userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public LodzCardViewModel get() {
    // Both providers are called on every call, so each call yields a new view model built from
    // whatever the providers return at that moment.
    return newInstance(navigatorProvider.get(), userSourceProvider.get());
  }

  public static LodzCardViewModel_Factory create(javax.inject.Provider<Navigator> navigator,
       javax.inject.Provider<UserSource> userSourceProvider) {
    return new LodzCardViewModel_Factory(Providers.asDaggerProvider(navigator), Providers.asDaggerProvider(userSourceProvider));
  }

  public static LodzCardViewModel_Factory create(Provider<Navigator> navigator,
      Provider<UserSource> userSourceProvider) {
    return new LodzCardViewModel_Factory(navigator, userSourceProvider);
  }

  public static LodzCardViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new LodzCardViewModel(navigator, userSource);
  }
}
