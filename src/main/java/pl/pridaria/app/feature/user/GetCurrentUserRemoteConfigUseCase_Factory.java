/*
 * Builds GetCurrentUserRemoteConfigUseCase from a map repository and a user store, each supplied
 * by a provider. Every get call queries both providers and constructs a new use case. The two
 * create overloads differ only in the provider type they accept.
 */
package pl.pridaria.app.feature.user;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.MapRepository;
import pl.pridaria.app.domain.user.UserStore;

public final class GetCurrentUserRemoteConfigUseCase_Factory implements Factory {
  /**
   * Set once in the constructor, together with userStoreProvider. A null here makes get throw
   * NullPointerException.
   */
  private final Provider repositoryProvider;

  private final Provider userStoreProvider;

  public GetCurrentUserRemoteConfigUseCase_Factory(Provider repositoryProvider,
      Provider userStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public GetCurrentUserRemoteConfigUseCase get() {
    // The casts require a MapRepository and a UserStore; a mismatched provider fails here with
    // ClassCastException.
    return newInstance((MapRepository) repositoryProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider userStoreProvider) {
    // Adapts Provider inputs; the order repository then user store must match the
    // constructor.
    return new GetCurrentUserRemoteConfigUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(userStoreProvider));
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(
      Provider repositoryProvider, Provider userStoreProvider) {
    return new GetCurrentUserRemoteConfigUseCase_Factory(repositoryProvider, userStoreProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static GetCurrentUserRemoteConfigUseCase newInstance(MapRepository repository,
      UserStore userStore) {
    return new GetCurrentUserRemoteConfigUseCase(repository, userStore);
  }
}
