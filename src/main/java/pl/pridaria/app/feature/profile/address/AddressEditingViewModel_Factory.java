/*
 * Supplies AddressEditingViewModel instances to Dagger from four providers: a Navigator, the
 * UpdateUserAddressUseCase, a TextBarHost and an AppConfig. The factory stores the providers at
 * construction and reads them only in get, which takes one value from each and passes them to
 * newInstance. The two create overloads differ only in whether they receive javax.inject or Dagger
 * providers.
 */
package pl.pridaria.app.feature.profile.address;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class AddressEditingViewModel_Factory implements Factory {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AddressEditingViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserAddressUseCaseProvider = updateUserAddressUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddressEditingViewModel get() {
    // Reads the providers in parameter order, navigator first. An exception from one provider
    // skips the rest, and no view model is built.
    return newInstance(navigatorProvider.get(), updateUserAddressUseCaseProvider.get(), textBarHostProvider.get(), appConfigProvider.get());
  }

  public static AddressEditingViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<AppConfig> appConfigProvider) {
    // Each Provider is wrapped as an Provider once, at construction.
    return new AddressEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserAddressUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * The compiler picks this overload when the arguments already have the Dagger Provider type, and
   * it stores them unchanged.
   */
  public static AddressEditingViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<AppConfig> appConfigProvider) {
    return new AddressEditingViewModel_Factory(navigatorProvider, updateUserAddressUseCaseProvider, textBarHostProvider, appConfigProvider);
  }

  /**
   * This is the direct construction path that get also uses. Arguments pass through in order
   * without checks, and every call returns a new view model.
   */
  public static AddressEditingViewModel newInstance(Navigator navigator,
      UpdateUserAddressUseCase updateUserAddressUseCase, TextBarHost textBarHost,
      AppConfig appConfig) {
    return new AddressEditingViewModel(navigator, updateUserAddressUseCase, textBarHost, appConfig);
  }
}
