package pl.pridaria.app.network;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;

import rf.a_2;

/**
 * Builds ApiAuthorization from whatever AppConfig the provider yields on each get.
 */
@SuppressWarnings("ALL")
public final class ApiAuthorization_Factory implements d_2 {
  private final d_2 appConfigProvider;

  public ApiAuthorization_Factory(d_2 appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApiAuthorization get() {
    return newInstance((AppConfig) appConfigProvider.get());
  }

  /**
   * The rf.a_2 provider is first adapted by ig.a_2.f so both overloads store the same d_2 type.
   */
  public static ApiAuthorization_Factory create(a_2 appConfigProvider) {
    return new ApiAuthorization_Factory(ig.a_2.f(appConfigProvider));
  }

  public static ApiAuthorization_Factory create(d_2 appConfigProvider) {
    return new ApiAuthorization_Factory(appConfigProvider);
  }

  public static ApiAuthorization newInstance(AppConfig appConfig) {
    return new ApiAuthorization(appConfig);
  }
}
