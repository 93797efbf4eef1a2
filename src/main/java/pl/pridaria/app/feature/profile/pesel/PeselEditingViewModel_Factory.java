/*
 * Builds PeselEditingViewModel for dependency injection from three providers: a navigator, a PESEL
 * update use case and a text bar host. They are stored at construction and read only in get. Each
 * get call fetches all three values again and builds a new view model through newInstance.
 */
package pl.pridaria.app.feature.profile.pesel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class PeselEditingViewModel_Factory implements Factory {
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

  @Override
  public PeselEditingViewModel get() {
    // The providers carry no type arguments, so each value is cast. A provider of the wrong type
    // throws ClassCastException here rather than at factory creation.
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserPeselUseCase) updateUserPeselUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Wraps Provider inputs with Providers.asProvider so both create overloads build the same
   * kind of factory.
   */
  public static PeselEditingViewModel_Factory create(javax.inject.Provider navigatorProvider,
      javax.inject.Provider updateUserPeselUseCaseProvider,
      javax.inject.Provider textBarHostProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so this overload yields a
    // factory that works the same as the one from the direct overload.
    return new PeselEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserPeselUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static PeselEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserPeselUseCaseProvider,
      Provider textBarHostProvider) {
    return new PeselEditingViewModel_Factory(navigatorProvider, updateUserPeselUseCaseProvider, textBarHostProvider);
  }

  public static PeselEditingViewModel newInstance(Navigator navigator,
      UpdateUserPeselUseCase updateUserPeselUseCase, TextBarHost textBarHost) {
    return new PeselEditingViewModel(navigator, updateUserPeselUseCase, textBarHost);
  }
}
