package pl.pridaria.app.feature.registration.interactors;

import dependency.DependencyProvider;

import pl.pridaria.app.common.config.AppConfig;

import injection.ProviderSource;

/**
 * Builds a GetRegistrationLinkUseCase from an AppConfig provider and resolves it again on each get
 * call.
 */
public final class GetRegistrationLinkUseCase_Factory implements DependencyProvider {
  private final DependencyProvider appConfigProvider;

  public GetRegistrationLinkUseCase_Factory(DependencyProvider appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetRegistrationLinkUseCase get() {
    // The cast must match the type bound to appConfigProvider, otherwise it fails at runtime.
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static GetRegistrationLinkUseCase_Factory create(
      ProviderSource appConfigProvider) {
    return new GetRegistrationLinkUseCase_Factory(provision.Executors2.asProvider(appConfigProvider));
  }

  public static GetRegistrationLinkUseCase_Factory create(
      DependencyProvider appConfigProvider) {
    return new GetRegistrationLinkUseCase_Factory(appConfigProvider);
  }

  public static GetRegistrationLinkUseCase newInstance(AppConfig appConfig) {
    return new GetRegistrationLinkUseCase(appConfig);
  }
}
