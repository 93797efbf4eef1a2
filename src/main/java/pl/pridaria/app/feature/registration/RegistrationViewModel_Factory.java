package pl.pridaria.app.feature.registration;

import dependency.DependencyProvider;

import injection.ProviderSource;

import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase;
import pl.pridaria.app.navigation.Navigator;

/**
 * Creates a fresh RegistrationViewModel on each get call from the navigator, link use case and
 * open-link use case providers.
 */
public final class RegistrationViewModel_Factory implements DependencyProvider {
  private final DependencyProvider navigatorProvider;

  private final DependencyProvider getRegistrationLinkUseCaseProvider;

  private final DependencyProvider openLinkUseCaseProvider;

  public RegistrationViewModel_Factory(DependencyProvider navigatorProvider,
      DependencyProvider getRegistrationLinkUseCaseProvider,
      DependencyProvider openLinkUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getRegistrationLinkUseCaseProvider = getRegistrationLinkUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The order of the casts follows the RegistrationViewModel constructor. A mismatch between the
    // bound type and the cast only fails at runtime.
    return newInstance((Navigator) navigatorProvider.get(), (GetRegistrationLinkUseCase) getRegistrationLinkUseCaseProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get());
  }

  /**
   * Every ProviderSource is adapted with Executors2.asProvider. The positions must line up with
   * the constructor parameters, because all of the arguments share one type.
   */
  public static RegistrationViewModel_Factory create(
      ProviderSource navigatorProvider,
      ProviderSource getRegistrationLinkUseCaseProvider,
      ProviderSource openLinkUseCaseProvider) {
    return new RegistrationViewModel_Factory(provision.Executors2.asProvider(navigatorProvider), provision.Executors2.asProvider(getRegistrationLinkUseCaseProvider), provision.Executors2.asProvider(openLinkUseCaseProvider));
  }

  public static RegistrationViewModel_Factory create(DependencyProvider navigatorProvider,
      DependencyProvider getRegistrationLinkUseCaseProvider,
      DependencyProvider openLinkUseCaseProvider) {
    return new RegistrationViewModel_Factory(navigatorProvider, getRegistrationLinkUseCaseProvider, openLinkUseCaseProvider);
  }

  /**
   * Builds the view model directly when the caller already holds its dependencies.
   */
  public static RegistrationViewModel newInstance(Navigator navigator,
      GetRegistrationLinkUseCase getRegistrationLinkUseCase, OpenLinkUseCase openLinkUseCase) {
    return new RegistrationViewModel(navigator, getRegistrationLinkUseCase, openLinkUseCase);
  }
}
