package pl.pridaria.app.feature.profile.email;

import di.Provider;

import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import providers.Providers;

/**
 * Builds an EmailEditingViewModel from three providers, one per constructor argument.
 */
public final class EmailEditingViewModel_Factory implements Provider {
  private final Provider navigatorProvider;

  private final Provider updateUserEmailUseCaseProvider;

  private final Provider textBarHostProvider;

  public EmailEditingViewModel_Factory(Provider navigatorProvider,
      Provider updateUserEmailUseCaseProvider,
      Provider textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserEmailUseCaseProvider = updateUserEmailUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  /**
   * Each call pulls fresh values from all three providers and casts them, so a provider of the
   * wrong type fails here with ClassCastException.
   */
  @Override
  public EmailEditingViewModel get() {
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserEmailUseCase) updateUserEmailUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Overload for inject.Provider inputs; each is wrapped by Providers.asProvider so both overloads
   * store the same provider type.
   */
  public static EmailEditingViewModel_Factory create(
      inject.Provider navigatorProvider,
      inject.Provider updateUserEmailUseCaseProvider,
      inject.Provider textBarHostProvider) {
    return new EmailEditingViewModel_Factory(Providers.asProvider(navigatorProvider), Providers.asProvider(updateUserEmailUseCaseProvider), Providers.asProvider(textBarHostProvider));
  }

  public static EmailEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserEmailUseCaseProvider,
      Provider textBarHostProvider) {
    return new EmailEditingViewModel_Factory(navigatorProvider, updateUserEmailUseCaseProvider, textBarHostProvider);
  }

  /**
   * Builds the view model directly from ready dependencies; argument order must match the
   * constructor.
   */
  public static EmailEditingViewModel newInstance(Navigator navigator,
      UpdateUserEmailUseCase updateUserEmailUseCase, TextBarHost textBarHost) {
    return new EmailEditingViewModel(navigator, updateUserEmailUseCase, textBarHost);
  }
}
