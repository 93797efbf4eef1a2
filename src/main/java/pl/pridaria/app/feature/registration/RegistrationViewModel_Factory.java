/*
 * Dagger factory that assembles RegistrationViewModel from a Navigator, a
 * GetRegistrationLinkUseCase and an OpenLinkUseCase. The constructor stores one provider per
 * dependency. get pulls a value from each provider, in constructor order, and passes them to
 * newInstance. Every get call builds a new view model, while the providers decide whether the
 * dependencies are shared.
 */
package pl.pridaria.app.feature.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase;
import pl.pridaria.app.navigation.Navigator;

public final class RegistrationViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider getRegistrationLinkUseCaseProvider;

  private final Provider openLinkUseCaseProvider;

  public RegistrationViewModel_Factory(Provider navigatorProvider,
      Provider getRegistrationLinkUseCaseProvider,
      Provider openLinkUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getRegistrationLinkUseCaseProvider = getRegistrationLinkUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The casts check each provider's result at run time. A provider bound to the wrong type fails
    // here with ClassCastException, not when the factory is created.
    return newInstance((Navigator) navigatorProvider.get(), (GetRegistrationLinkUseCase) getRegistrationLinkUseCaseProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get());
  }

  /**
   * Every Provider is adapted with Executors2.asProvider. The positions must line up with
   * the constructor parameters, because all of the arguments share one type.
   */
  public static RegistrationViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider getRegistrationLinkUseCaseProvider,
      javax.inject.Provider openLinkUseCaseProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider one at a time, in navigator,
    // link use case, open-link use case order.
    return new RegistrationViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(getRegistrationLinkUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider));
  }

  /**
   * This overload keeps the given Dagger providers as they are, with no wrapping.
   */
  public static RegistrationViewModel_Factory create(Provider navigatorProvider,
      Provider getRegistrationLinkUseCaseProvider,
      Provider openLinkUseCaseProvider) {
    return new RegistrationViewModel_Factory(navigatorProvider, getRegistrationLinkUseCaseProvider, openLinkUseCaseProvider);
  }

  public static RegistrationViewModel newInstance(Navigator navigator,
      GetRegistrationLinkUseCase getRegistrationLinkUseCase, OpenLinkUseCase openLinkUseCase) {
    return new RegistrationViewModel(navigator, getRegistrationLinkUseCase, openLinkUseCase);
  }
}
