/*
 * Builds SummaryViewModel instances for Dagger from four providers: a rental-details use case, a
 * remote-config use case, a text bar host and a navigator. The static create overloads build the
 * factory, either storing dagger providers directly or first wrapping javax.inject providers with
 * Providers.asDaggerProvider. get() pulls one value from each provider and hands them to
 * newInstance, which calls the SummaryViewModel constructor.
 */
package pl.pridaria.app.feature.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class SummaryViewModel_Factory implements Factory {
  private final Provider getRentalDetailsUseCaseProvider;

  private final Provider getCurrentUserRemoteConfigUseCaseProvider;

  private final Provider textBarHostProvider;

  private final Provider navigatorProvider;

  public SummaryViewModel_Factory(Provider getRentalDetailsUseCaseProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider, Provider textBarHostProvider,
      Provider navigatorProvider) {
    this.getRentalDetailsUseCaseProvider = getRentalDetailsUseCaseProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Every call asks each provider anew and builds a fresh SummaryViewModel; whether dependencies
    // are shared depends on what the providers return. The casts throw ClassCastException if a
    // provider yields another type.
    return newInstance((GetRentalDetailsUseCase) getRentalDetailsUseCaseProvider.get(),
        (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * Overload for Provider inputs; each one is wrapped through Executors2.adapt so the
   * factory holds only Provider fields.
   */
  public static SummaryViewModel_Factory create(javax.inject.Provider getRentalDetailsUseCaseProvider,
      javax.inject.Provider getCurrentUserRemoteConfigUseCaseProvider, javax.inject.Provider textBarHostProvider,
      javax.inject.Provider navigatorProvider) {
    // The wrapped providers must follow the constructor's parameter order; all fields share the
    // raw Provider type, so a swap compiles and only fails at the casts in get().
    return new SummaryViewModel_Factory(Providers.asDaggerProvider(getRentalDetailsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static SummaryViewModel_Factory create(
      Provider getRentalDetailsUseCaseProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider, Provider textBarHostProvider,
      Provider navigatorProvider) {
    return new SummaryViewModel_Factory(getRentalDetailsUseCaseProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  /**
   * Needs no providers, so callers holding ready instances can construct the view model directly.
   */
  public static SummaryViewModel newInstance(GetRentalDetailsUseCase getRentalDetailsUseCase,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
      TextBarHost textBarHost, Navigator navigator) {
    return new SummaryViewModel(getRentalDetailsUseCase, getCurrentUserRemoteConfigUseCase, textBarHost, navigator);
  }
}
