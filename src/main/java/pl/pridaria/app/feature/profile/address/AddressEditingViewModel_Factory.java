package pl.pridaria.app.feature.profile.address;

import di.InstanceProvider;

import inject.ValueProvider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds an AddressEditingViewModel from four providers; each get() yields a new instance with
 * freshly fetched dependencies.
 */
public final class AddressEditingViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<Navigator> navigatorProvider;

  private final InstanceProvider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider;

  private final InstanceProvider<TextBarHost> textBarHostProvider;

  private final InstanceProvider<AppConfig> appConfigProvider;

  /**
   * Order of navigator, update use case, text bar host and config must match get(), create() and
   * newInstance().
   */
  public AddressEditingViewModel_Factory(
      InstanceProvider<Navigator> navigatorProvider,
      InstanceProvider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      InstanceProvider<TextBarHost> textBarHostProvider,
      InstanceProvider<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserAddressUseCaseProvider = updateUserAddressUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddressEditingViewModel get() {
    // Providers are resolved left to right at call time, so a failing provider prevents later ones
    // from being queried.
    return newInstance(navigatorProvider.get(), updateUserAddressUseCaseProvider.get(), textBarHostProvider.get(), appConfigProvider.get());
  }

  public static AddressEditingViewModel_Factory create(ValueProvider<Navigator> navigatorProvider,
      ValueProvider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      ValueProvider<TextBarHost> textBarHostProvider, ValueProvider<AppConfig> appConfigProvider) {
    // Each ValueProvider is wrapped as an InstanceProvider once, at construction.
    return new AddressEditingViewModel_Factory(util.Executors2.asInstanceProvider(navigatorProvider), util.Executors2.asInstanceProvider(updateUserAddressUseCaseProvider), util.Executors2.asInstanceProvider(textBarHostProvider), util.Executors2.asInstanceProvider(appConfigProvider));
  }

  public static AddressEditingViewModel_Factory create(InstanceProvider<Navigator> navigatorProvider,
      InstanceProvider<UpdateUserAddressUseCase> updateUserAddressUseCaseProvider,
      InstanceProvider<TextBarHost> textBarHostProvider, InstanceProvider<AppConfig> appConfigProvider) {
    // Already adapted providers are passed straight through.
    return new AddressEditingViewModel_Factory(navigatorProvider, updateUserAddressUseCaseProvider, textBarHostProvider, appConfigProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, bypassing providers.
   */
  public static AddressEditingViewModel newInstance(Navigator navigator,
      UpdateUserAddressUseCase updateUserAddressUseCase, TextBarHost textBarHost,
      AppConfig appConfig) {
    return new AddressEditingViewModel(navigator, updateUserAddressUseCase, textBarHost, appConfig);
  }
}
