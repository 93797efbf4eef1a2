package pl.pridaria.app.feature.profile.name;

import di.Provider;

import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import providers.Providers;

/**
 * Builds a NameEditingViewModel from three providers, one per constructor argument.
 */
public final class NameEditingViewModel_Factory implements Provider {
  private final Provider navigatorProvider;

  private final Provider updateUserNameUseCaseProvider;

  private final Provider textBarHostProvider;

  public NameEditingViewModel_Factory(Provider navigatorProvider,
      Provider updateUserNameUseCaseProvider,
      Provider textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserNameUseCaseProvider = updateUserNameUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  /**
   * Each call pulls fresh values from all three providers; a provider of the wrong type fails at
   * the cast.
   */
  @Override
  public NameEditingViewModel get() {
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserNameUseCase) updateUserNameUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Wraps the inject.Provider inputs with Providers.asProvider so both create overloads build the
   * same kind of factory.
   */
  public static NameEditingViewModel_Factory create(inject.Provider navigatorProvider,
      inject.Provider updateUserNameUseCaseProvider,
      inject.Provider textBarHostProvider) {
    return new NameEditingViewModel_Factory(Providers.asProvider(navigatorProvider), Providers.asProvider(updateUserNameUseCaseProvider), Providers.asProvider(textBarHostProvider));
  }

  public static NameEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserNameUseCaseProvider,
      Provider textBarHostProvider) {
    return new NameEditingViewModel_Factory(navigatorProvider, updateUserNameUseCaseProvider, textBarHostProvider);
  }

  /**
   * Argument order must match the NameEditingViewModel constructor.
   */
  public static NameEditingViewModel newInstance(Navigator navigator,
      UpdateUserNameUseCase updateUserNameUseCase, TextBarHost textBarHost) {
    return new NameEditingViewModel(navigator, updateUserNameUseCase, textBarHost);
  }
}
