/*
 * Builds ContactCenterViewModel instances from three dependency providers in the Dagger factory
 * style. Either create overload stores the providers, adapting javax.inject ones first. get then
 * asks each provider for a value on every call, casts it to the expected type and passes all three
 * to newInstance, which calls the constructor directly. Because nothing is cached, each get call
 * yields a separate view model.
 */
package pl.pridaria.app.feature.contactcenter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.tools.NumberDialer;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;

/**
 * Providers are held as raw types, so the casts in get stand in for compile-time checks; these
 * suppressions silence the resulting warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactCenterViewModel_Factory implements Factory {
  // The constructor does not check providers for null; a null one fails only when get dereferences
  // it.
  private final Provider navigatorProvider;

  private final Provider numberDialerProvider;

  private final Provider getCurrentUserRemoteConfigUseCaseProvider;

  public ContactCenterViewModel_Factory(Provider navigatorProvider,
      Provider numberDialerProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.numberDialerProvider = numberDialerProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
  }

  @Override
  public ContactCenterViewModel get() {
    // Providers are read in constructor order: navigator, number dialer, remote-config use case. A
    // provider wired to the wrong slot throws ClassCastException here.
    return newInstance((Navigator) navigatorProvider.get(), (NumberDialer) numberDialerProvider.get(), (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get());
  }

  // Overload for Provider providers; each is adapted through Providers.asDaggerProvider before storing, so both create
  // forms yield the same factory.
  public static ContactCenterViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider numberDialerProvider,
      javax.inject.Provider getCurrentUserRemoteConfigUseCaseProvider) {
    return new ContactCenterViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(numberDialerProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider));
  }

  // Stores the given providers unchanged.
  public static ContactCenterViewModel_Factory create(Provider navigatorProvider,
      Provider numberDialerProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider) {
    return new ContactCenterViewModel_Factory(navigatorProvider, numberDialerProvider, getCurrentUserRemoteConfigUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing the providers.
  public static ContactCenterViewModel newInstance(Navigator navigator, NumberDialer numberDialer,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase) {
    return new ContactCenterViewModel(navigator, numberDialer, getCurrentUserRemoteConfigUseCase);
  }
}
