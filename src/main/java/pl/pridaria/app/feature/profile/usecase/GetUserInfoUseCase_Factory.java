package pl.pridaria.app.feature.profile.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.UserInfoMapper;

import rf.a_2;

/**
 * Builds a GetUserInfoUseCase from three providers, ordered repository, mapper, user source, in
 * the constructor, create and newInstance alike.
 */
public final class GetUserInfoUseCase_Factory implements d_2 {
  private final d_2 userInfoRepositoryProvider;

  private final d_2 userInfoMapperProvider;

  private final d_2 userSourceProvider;

  public GetUserInfoUseCase_Factory(d_2 userInfoRepositoryProvider,
      d_2 userInfoMapperProvider,
      d_2 userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Each call queries all three providers and builds a new use case. A provider of the wrong
    // type fails here with ClassCastException, not at construction.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserInfoMapper) userInfoMapperProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      a_2 userInfoRepositoryProvider,
      a_2 userInfoMapperProvider, a_2 userSourceProvider) {
    // Each a_2 is passed through ig.a_2.f before the d_2 constructor stores it.
    return new GetUserInfoUseCase_Factory(ig.a_2.f(userInfoRepositoryProvider), ig.a_2.f(userInfoMapperProvider), ig.a_2.f(userSourceProvider));
  }

  public static GetUserInfoUseCase_Factory create(
      d_2 userInfoRepositoryProvider,
      d_2 userInfoMapperProvider,
      d_2 userSourceProvider) {
    return new GetUserInfoUseCase_Factory(userInfoRepositoryProvider, userInfoMapperProvider, userSourceProvider);
  }

  public static GetUserInfoUseCase newInstance(UserInfoRepository userInfoRepository,
      UserInfoMapper userInfoMapper, UserSource userSource) {
    return new GetUserInfoUseCase(userInfoRepository, userInfoMapper, userSource);
  }
}
