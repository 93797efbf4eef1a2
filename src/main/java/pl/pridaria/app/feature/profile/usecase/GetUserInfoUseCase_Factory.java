/*
 * Builds GetUserInfoUseCase objects from providers of a UserInfoRepository, a UserInfoMapper and a
 * UserSource. Each factory holds its three providers for its whole life and reads them only when
 * get() runs. There each value is cast to its expected type before newInstance calls the use case
 * constructor. The Provider overload of create stores its arguments unchanged.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.UserInfoMapper;

public final class GetUserInfoUseCase_Factory implements Factory {
  private final Provider userInfoRepositoryProvider;

  private final Provider userInfoMapperProvider;

  private final Provider userSourceProvider;

  public GetUserInfoUseCase_Factory(Provider userInfoRepositoryProvider,
      Provider userInfoMapperProvider,
      Provider userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * A fresh use case comes back on every call. If a provider returns an object of the wrong type,
   * the cast throws ClassCastException before any use case is built.
   */
  @Override
  public GetUserInfoUseCase get() {
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserInfoMapper) userInfoMapperProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      javax.inject.Provider userInfoRepositoryProvider,
      javax.inject.Provider userInfoMapperProvider, javax.inject.Provider userSourceProvider) {
    // Each Provider is passed through Providers.asDaggerProvider before the Provider constructor stores it.
    return new GetUserInfoUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userInfoMapperProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetUserInfoUseCase_Factory create(
      Provider userInfoRepositoryProvider,
      Provider userInfoMapperProvider,
      Provider userSourceProvider) {
    return new GetUserInfoUseCase_Factory(userInfoRepositoryProvider, userInfoMapperProvider, userSourceProvider);
  }

  /**
   * Shared by get() and by callers that already hold the dependencies.
   */
  public static GetUserInfoUseCase newInstance(UserInfoRepository userInfoRepository,
      UserInfoMapper userInfoMapper, UserSource userSource) {
    return new GetUserInfoUseCase(userInfoRepository, userInfoMapper, userSource);
  }
}
