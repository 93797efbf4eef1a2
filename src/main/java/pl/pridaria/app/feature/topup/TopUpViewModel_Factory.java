/*
 * Builds TopUpViewModel instances for Dagger out of providers for a GetTopUpScreenUseCase, a
 * TextBarHost and a Navigator. One create overload keeps dagger providers as given; the other
 * first adapts javax.inject providers with Providers.asDaggerProvider. get() resolves the three
 * providers on every call and passes the results to newInstance, which calls the view model
 * constructor.
 */
package pl.pridaria.app.feature.topup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.topup.usecase.GetTopUpScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class TopUpViewModel_Factory implements Factory {
  private final Provider getTopUpScreenUseCaseProvider;

  private final Provider textBarHostProvider;

  private final Provider navigatorProvider;

  public TopUpViewModel_Factory(Provider getTopUpScreenUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider) {
    this.getTopUpScreenUseCaseProvider = getTopUpScreenUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TopUpViewModel get() {
    // Each call yields a separate TopUpViewModel; a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((GetTopUpScreenUseCase) getTopUpScreenUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * Provider overload adapting each argument before construction.
   */
  public static TopUpViewModel_Factory create(javax.inject.Provider getTopUpScreenUseCaseProvider,
      javax.inject.Provider textBarHostProvider, javax.inject.Provider navigatorProvider) {
    // Argument order follows the constructor; all three fields have the raw Provider type, so a
    // swap compiles and surfaces only at the casts in get().
    return new TopUpViewModel_Factory(Providers.asDaggerProvider(getTopUpScreenUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static TopUpViewModel_Factory create(Provider getTopUpScreenUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider) {
    return new TopUpViewModel_Factory(getTopUpScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  public static TopUpViewModel newInstance(GetTopUpScreenUseCase getTopUpScreenUseCase,
      TextBarHost textBarHost, Navigator navigator) {
    return new TopUpViewModel(getTopUpScreenUseCase, textBarHost, navigator);
  }
}
