/*
 * Supplies KoszalinCardViewModel instances for dependency injection. It holds one provider each
 * for Navigator and UserSource, and on every get call pulls both and builds a new view model
 * through newInstance. The two create overloads differ only in whether javax.inject providers are
 * first wrapped as Dagger providers.
 */
package pl.pridaria.app.feature.koszalincard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoszalinCardViewModel_Factory implements Factory<KoszalinCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserSource> userSourceProvider;

  public KoszalinCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UserSource> userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public KoszalinCardViewModel get() {
    // Each call builds a fresh view model; nothing is cached here, so whether Navigator and
    // UserSource are shared depends on how their providers are scoped.
    return newInstance(navigatorProvider.get(), userSourceProvider.get());
  }

  public static KoszalinCardViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    // Wraps each javax.inject provider so both overloads end up with the same Dagger Provider
    // fields.
    return new KoszalinCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static KoszalinCardViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<UserSource> userSourceProvider) {
    return new KoszalinCardViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  // Single construction point, used by get and by callers that already hold both dependencies.
  public static KoszalinCardViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new KoszalinCardViewModel(navigator, userSource);
  }
}
