/*
 * Dagger factory that builds GetRegistrationLinkUseCase from an AppConfig. get reads the stored
 * provider on each call and passes the value to newInstance, so each call constructs a new use
 * case. The javax.inject overload of create first adapts its argument with
 * Providers.asDaggerProvider. The other overload passes the provider through unchanged.
 */
package pl.pridaria.app.feature.registration.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;

public final class GetRegistrationLinkUseCase_Factory implements Factory {
  private final Provider appConfigProvider;

  public GetRegistrationLinkUseCase_Factory(Provider appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetRegistrationLinkUseCase get() {
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static GetRegistrationLinkUseCase_Factory create(
      javax.inject.Provider appConfigProvider) {
    return new GetRegistrationLinkUseCase_Factory(Providers.asDaggerProvider(appConfigProvider));
  }

  public static GetRegistrationLinkUseCase_Factory create(
      Provider appConfigProvider) {
    return new GetRegistrationLinkUseCase_Factory(appConfigProvider);
  }

  public static GetRegistrationLinkUseCase newInstance(AppConfig appConfig) {
    return new GetRegistrationLinkUseCase(appConfig);
  }
}
