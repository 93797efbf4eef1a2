/*
 * Builds UpdateUserAddressUseCase objects, each holding a UserInfoRepository and a UserSource
 * taken from two providers. The factory keeps those providers as raw types, so type checks happen
 * only in the casts inside get(), just before newInstance calls the use case constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

public final class UpdateUserAddressUseCase_Factory implements Factory {
  private final Provider userInfoRepositoryProvider;

  private final Provider userSourceProvider;

  public UpdateUserAddressUseCase_Factory(Provider userInfoRepositoryProvider,
      Provider userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Evaluates the repository provider before the user source provider and returns a new use case
   * on every call. A null provider fails here with NullPointerException.
   */
  @Override
  public UpdateUserAddressUseCase get() {
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static UpdateUserAddressUseCase_Factory create(
      javax.inject.Provider userInfoRepositoryProvider,
      javax.inject.Provider userSourceProvider) {
    // Each Provider is wrapped by Providers.asDaggerProvider, so this overload ends up in the same state as the Provider
    // overload.
    return new UpdateUserAddressUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Stores the providers exactly as passed, without wrapping.
   */
  public static UpdateUserAddressUseCase_Factory create(
      Provider userInfoRepositoryProvider,
      Provider userSourceProvider) {
    return new UpdateUserAddressUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static UpdateUserAddressUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserAddressUseCase(userInfoRepository, userSource);
  }
}
