/*
 * Builds EmailEditingViewModel for dependency injection from three providers: a navigator, an
 * email update use case and a text bar host. They are stored at construction and read only inside
 * get. Each get call fetches the three values again and builds a new view model through
 * newInstance.
 */
package pl.pridaria.app.feature.profile.email;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class EmailEditingViewModel_Factory implements Factory {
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

  @Override
  public EmailEditingViewModel get() {
    // The providers hold no type arguments, so each result is cast. A provider that yields the
    // wrong type fails with ClassCastException here, not when the factory is created.
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserEmailUseCase) updateUserEmailUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Overload for Provider inputs; each is wrapped by Providers.asProvider so both overloads
   * store the same provider type.
   */
  public static EmailEditingViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider updateUserEmailUseCaseProvider,
      javax.inject.Provider textBarHostProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so this overload builds a
    // factory that works the same as the one from the other overload.
    return new EmailEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserEmailUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static EmailEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserEmailUseCaseProvider,
      Provider textBarHostProvider) {
    return new EmailEditingViewModel_Factory(navigatorProvider, updateUserEmailUseCaseProvider, textBarHostProvider);
  }

  public static EmailEditingViewModel newInstance(Navigator navigator,
      UpdateUserEmailUseCase updateUserEmailUseCase, TextBarHost textBarHost) {
    return new EmailEditingViewModel(navigator, updateUserEmailUseCase, textBarHost);
  }
}
