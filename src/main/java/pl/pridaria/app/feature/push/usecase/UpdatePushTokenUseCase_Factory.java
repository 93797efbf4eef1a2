/*
 * Dagger factory for UpdatePushTokenUseCase, which needs a PushRepository, a UserSource and a
 * PushTokenStore. The constructor only stores the three providers. Each get call fetches one value
 * from each provider and hands them to newInstance, so every call yields a new use case object
 * while the providers decide whether the dependencies are shared.
 */
package pl.pridaria.app.feature.push.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.PushRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.push.PushTokenStore;

public final class UpdatePushTokenUseCase_Factory implements Factory {
  private final Provider pushRepositoryProvider;

  private final Provider userSourceProvider;

  private final Provider pushTokenStoreProvider;

  public UpdatePushTokenUseCase_Factory(Provider pushRepositoryProvider,
      Provider userSourceProvider,
      Provider pushTokenStoreProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  @Override
  public UpdatePushTokenUseCase get() {
    // Java evaluates these arguments left to right, so pushRepositoryProvider is asked first. A
    // provider that throws, or returns an object that fails its cast, stops construction before
    // the later providers run.
    return newInstance((PushRepository) pushRepositoryProvider.get(), (UserSource) userSourceProvider.get(), (PushTokenStore) pushTokenStoreProvider.get());
  }

  /**
   * This overload wraps each Provider through Executors2.asProvider. The three arguments
   * must stay in the same order as the constructor parameters.
   */
  public static UpdatePushTokenUseCase_Factory create(
      javax.inject.Provider pushRepositoryProvider,
      javax.inject.Provider userSourceProvider,
      javax.inject.Provider pushTokenStoreProvider) {
    // Each javax.inject.Provider is wrapped separately by Providers.asDaggerProvider, keeping the
    // repository, user source, token store order.
    return new UpdatePushTokenUseCase_Factory(Providers.asDaggerProvider(pushRepositoryProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(pushTokenStoreProvider));
  }

  public static UpdatePushTokenUseCase_Factory create(
      Provider pushRepositoryProvider, Provider userSourceProvider,
      Provider pushTokenStoreProvider) {
    return new UpdatePushTokenUseCase_Factory(pushRepositoryProvider, userSourceProvider, pushTokenStoreProvider);
  }

  /**
   * get delegates here; callers that already hold the three dependencies can also use it directly.
   */
  public static UpdatePushTokenUseCase newInstance(PushRepository pushRepository,
      UserSource userSource, PushTokenStore pushTokenStore) {
    return new UpdatePushTokenUseCase(pushRepository, userSource, pushTokenStore);
  }
}
