/*
 * Builds GetDeleteAccountLinkUseCase objects from a single injected UserSource provider. The
 * provider is stored at construction and read only in get(), which casts its value and hands it to
 * newInstance.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;

public final class GetDeleteAccountLinkUseCase_Factory implements Factory {
  private final Provider userSourceProvider;

  public GetDeleteAccountLinkUseCase_Factory(Provider userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Returns a new use case on each call. If the provider yields something other than a UserSource,
   * this fails here with ClassCastException, not when the factory is created.
   */
  @Override
  public GetDeleteAccountLinkUseCase get() {
    return newInstance((UserSource) userSourceProvider.get());
  }

  public static GetDeleteAccountLinkUseCase_Factory create(javax.inject.Provider userSourceProvider) {
    // The Provider argument is wrapped by Providers.asDaggerProvider; the other overload stores its Provider as given.
    return new GetDeleteAccountLinkUseCase_Factory(Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetDeleteAccountLinkUseCase_Factory create(Provider userSourceProvider) {
    return new GetDeleteAccountLinkUseCase_Factory(userSourceProvider);
  }

  public static GetDeleteAccountLinkUseCase newInstance(UserSource userSource) {
    return new GetDeleteAccountLinkUseCase(userSource);
  }
}
