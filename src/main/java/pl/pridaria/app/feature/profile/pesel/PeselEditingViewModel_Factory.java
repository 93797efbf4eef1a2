package pl.pridaria.app.feature.profile.pesel;

import di.Provider;

import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import providers.Providers;

/**
 * Builds a PeselEditingViewModel from three providers, one per constructor argument.
 */
public final class PeselEditingViewModel_Factory implements Provider {
  private final Provider navigatorProvider;

  private final Provider updateUserPeselUseCaseProvider;

  private final Provider textBarHostProvider;

  public PeselEditingViewModel_Factory(Provider navigatorProvider,
      Provider updateUserPeselUseCaseProvider,
      Provider textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserPeselUseCaseProvider = updateUserPeselUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  /**
   * Each call pulls fresh values from all three providers; a provider of the wrong type fails at
   * the cast.
   */
  @Override
  public PeselEditingViewModel get() {
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserPeselUseCase) updateUserPeselUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Wraps inject.Provider inputs with Providers.asProvider so both create overloads build the same
   * kind of factory.
   */
  public static PeselEditingViewModel_Factory create(inject.Provider navigatorProvider,
      inject.Provider updateUserPeselUseCaseProvider,
      inject.Provider textBarHostProvider) {
    return new PeselEditingViewModel_Factory(Providers.asProvider(navigatorProvider), Providers.asProvider(updateUserPeselUseCaseProvider), Providers.asProvider(textBarHostProvider));
  }

  public static PeselEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserPeselUseCaseProvider,
      Provider textBarHostProvider) {
    return new PeselEditingViewModel_Factory(navigatorProvider, updateUserPeselUseCaseProvider, textBarHostProvider);
  }

  /**
   * Argument order must match the PeselEditingViewModel constructor.
   */
  public static PeselEditingViewModel newInstance(Navigator navigator,
      UpdateUserPeselUseCase updateUserPeselUseCase, TextBarHost textBarHost) {
    return new PeselEditingViewModel(navigator, updateUserPeselUseCase, textBarHost);
  }
}
