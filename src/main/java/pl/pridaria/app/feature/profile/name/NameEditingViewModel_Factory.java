/*
 * Builds NameEditingViewModel for dependency injection from three providers: a navigator, a name
 * update use case and a text bar host. The constructor only stores them. Each get call reads all
 * three again and passes them to newInstance, which builds a new view model every time.
 */
package pl.pridaria.app.feature.profile.name;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class NameEditingViewModel_Factory implements Factory {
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

  @Override
  public NameEditingViewModel get() {
    // The providers are untyped, so each value is cast. A provider of the wrong type throws
    // ClassCastException at this point, not when the factory is constructed.
    return newInstance((Navigator) navigatorProvider.get(), (UpdateUserNameUseCase) updateUserNameUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Wraps the Provider inputs with Providers.asProvider so both create overloads build the
   * same kind of factory.
   */
  public static NameEditingViewModel_Factory create(javax.inject.Provider navigatorProvider,
      javax.inject.Provider updateUserNameUseCaseProvider,
      javax.inject.Provider textBarHostProvider) {
    // Adapts each javax.inject provider through Providers.asDaggerProvider, so both overloads end
    // up storing the same provider type and build factories that work the same.
    return new NameEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserNameUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static NameEditingViewModel_Factory create(Provider navigatorProvider,
      Provider updateUserNameUseCaseProvider,
      Provider textBarHostProvider) {
    return new NameEditingViewModel_Factory(navigatorProvider, updateUserNameUseCaseProvider, textBarHostProvider);
  }

  public static NameEditingViewModel newInstance(Navigator navigator,
      UpdateUserNameUseCase updateUserNameUseCase, TextBarHost textBarHost) {
    return new NameEditingViewModel(navigator, updateUserNameUseCase, textBarHost);
  }
}
