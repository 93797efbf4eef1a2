package pl.pridaria.app.feature.user;

import inject.DependencyProvider;

import pl.pridaria.app.domain.data.MapRepository;
import pl.pridaria.app.domain.user.UserStore;

import source.ProviderSource;

import adapter.Executors2;

public final class GetCurrentUserRemoteConfigUseCase_Factory implements DependencyProvider {
  private final DependencyProvider repositoryProvider;

  private final DependencyProvider userStoreProvider;

  public GetCurrentUserRemoteConfigUseCase_Factory(DependencyProvider repositoryProvider,
      DependencyProvider userStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public GetCurrentUserRemoteConfigUseCase get() {
    // Both dependencies are looked up per get(), so any sharing of instances comes from the
    // providers.
    return newInstance((MapRepository) repositoryProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(
      ProviderSource repositoryProvider,
      ProviderSource userStoreProvider) {
    // Adapts ProviderSource inputs; the order repository then user store must match the
    // constructor.
    return new GetCurrentUserRemoteConfigUseCase_Factory(Executors2.toDependencyProvider(repositoryProvider), Executors2.toDependencyProvider(userStoreProvider));
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(
      DependencyProvider repositoryProvider, DependencyProvider userStoreProvider) {
    return new GetCurrentUserRemoteConfigUseCase_Factory(repositoryProvider, userStoreProvider);
  }

  public static GetCurrentUserRemoteConfigUseCase newInstance(MapRepository repository,
      UserStore userStore) {
    // Direct construction path; argument order mirrors the use case constructor.
    return new GetCurrentUserRemoteConfigUseCase(repository, userStore);
  }
}
