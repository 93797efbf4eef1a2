package pl.pridaria.app.feature.push.usecase;

import dependency.DependencyProvider;

import pl.pridaria.app.domain.data.PushRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.push.PushTokenStore;

import injection.ProviderSource;

/**
 * The three providers are resolved in constructor order each time get runs, so no dependency is
 * cached here.
 */
public final class UpdatePushTokenUseCase_Factory implements DependencyProvider {
  private final DependencyProvider pushRepositoryProvider;

  private final DependencyProvider userSourceProvider;

  private final DependencyProvider pushTokenStoreProvider;

  public UpdatePushTokenUseCase_Factory(DependencyProvider pushRepositoryProvider,
      DependencyProvider userSourceProvider,
      DependencyProvider pushTokenStoreProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  @Override
  public UpdatePushTokenUseCase get() {
    // Each cast must match the type bound to its provider. If the argument order is swapped, the
    // call still compiles, but it throws ClassCastException at runtime.
    return newInstance((PushRepository) pushRepositoryProvider.get(), (UserSource) userSourceProvider.get(), (PushTokenStore) pushTokenStoreProvider.get());
  }

  /**
   * This overload wraps each ProviderSource through Executors2.asProvider. The three arguments
   * must stay in the same order as the constructor parameters.
   */
  public static UpdatePushTokenUseCase_Factory create(
      ProviderSource pushRepositoryProvider,
      ProviderSource userSourceProvider,
      ProviderSource pushTokenStoreProvider) {
    return new UpdatePushTokenUseCase_Factory(provision.Executors2.asProvider(pushRepositoryProvider), provision.Executors2.asProvider(userSourceProvider), provision.Executors2.asProvider(pushTokenStoreProvider));
  }

  public static UpdatePushTokenUseCase_Factory create(
      DependencyProvider pushRepositoryProvider, DependencyProvider userSourceProvider,
      DependencyProvider pushTokenStoreProvider) {
    return new UpdatePushTokenUseCase_Factory(pushRepositoryProvider, userSourceProvider, pushTokenStoreProvider);
  }

  /**
   * Static entry point that builds the use case directly from already resolved dependencies,
   * without going through any provider.
   */
  public static UpdatePushTokenUseCase newInstance(PushRepository pushRepository,
      UserSource userSource, PushTokenStore pushTokenStore) {
    return new UpdatePushTokenUseCase(pushRepository, userSource, pushTokenStore);
  }
}
