package pl.pridaria.app.feature.profile.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper;

import rf.a_2;

/**
 * Builds a GetUserCloseTokenUseCase from three providers. The constructor, create and newInstance
 * all take them in the same order: repository, mapper, user source.
 */
public final class GetUserCloseTokenUseCase_Factory implements d_2 {
  private final d_2 userInfoRepositoryProvider;

  private final d_2 closeAccountMapperProvider;

  private final d_2 userSourceProvider;

  public GetUserCloseTokenUseCase_Factory(d_2 userInfoRepositoryProvider,
      d_2 closeAccountMapperProvider,
      d_2 userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.closeAccountMapperProvider = closeAccountMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetUserCloseTokenUseCase get() {
    // All three providers are queried on every call, so each use case gets whatever those
    // providers return at that moment.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (CloseAccountMapper) closeAccountMapperProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetUserCloseTokenUseCase_Factory create(
      a_2 userInfoRepositoryProvider,
      a_2 closeAccountMapperProvider,
      a_2 userSourceProvider) {
    // Each a_2 is wrapped by ig.a_2.f in parameter order; swapping two arguments gives a
    // ClassCastException in get().
    return new GetUserCloseTokenUseCase_Factory(ig.a_2.f(userInfoRepositoryProvider), ig.a_2.f(closeAccountMapperProvider), ig.a_2.f(userSourceProvider));
  }

  public static GetUserCloseTokenUseCase_Factory create(
      d_2 userInfoRepositoryProvider,
      d_2 closeAccountMapperProvider,
      d_2 userSourceProvider) {
    return new GetUserCloseTokenUseCase_Factory(userInfoRepositoryProvider, closeAccountMapperProvider, userSourceProvider);
  }

  public static GetUserCloseTokenUseCase newInstance(UserInfoRepository userInfoRepository,
      CloseAccountMapper closeAccountMapper, UserSource userSource) {
    return new GetUserCloseTokenUseCase(userInfoRepository, closeAccountMapper, userSource);
  }
}
