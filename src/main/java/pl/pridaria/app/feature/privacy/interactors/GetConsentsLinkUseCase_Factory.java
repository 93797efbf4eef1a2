/*
 * Builds GetConsentsLinkUseCase instances for Dagger. The factory keeps a provider of UserSource;
 * each get call asks that provider for one UserSource and passes it to newInstance, which calls
 * the use case constructor. The two create overloads take either a javax.inject or a Dagger
 * provider and end at the same constructor.
 */
package pl.pridaria.app.feature.privacy.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;

public final class GetConsentsLinkUseCase_Factory implements Factory {
  private final Provider<UserSource> userSourceProvider;

  public GetConsentsLinkUseCase_Factory(Provider<UserSource> userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetConsentsLinkUseCase get() {
    // Builds a new use case on every call and keeps no reference to it, so any sharing of the
    // UserSource depends on the provider passed in.
    return newInstance(userSourceProvider.get());
  }

  /**
   * Adapts a Provider so callers of either provider type share one constructor.
   */
  public static GetConsentsLinkUseCase_Factory create(javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetConsentsLinkUseCase_Factory(Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetConsentsLinkUseCase_Factory create(Provider<UserSource> userSourceProvider) {
    return new GetConsentsLinkUseCase_Factory(userSourceProvider);
  }

  public static GetConsentsLinkUseCase newInstance(UserSource userSource) {
    return new GetConsentsLinkUseCase(userSource);
  }
}
