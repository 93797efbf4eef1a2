/*
 * Builds GetUserCloseTokenUseCase objects from three providers: a UserInfoRepository, a
 * CloseAccountMapper and a UserSource. The constructor records the providers in that order, and
 * get() reads and casts one value from each. newInstance then forwards the values to the use case
 * constructor in the same order. Two static create overloads build the factory from either
 * provider type.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper;

public final class GetUserCloseTokenUseCase_Factory implements Factory {
  private final Provider userInfoRepositoryProvider;

  private final Provider closeAccountMapperProvider;

  private final Provider userSourceProvider;

  public GetUserCloseTokenUseCase_Factory(Provider userInfoRepositoryProvider,
      Provider closeAccountMapperProvider,
      Provider userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.closeAccountMapperProvider = closeAccountMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * The three provider calls run left to right: repository first, then mapper, then user source.
   * Each call of get() builds a new use case.
   */
  @Override
  public GetUserCloseTokenUseCase get() {
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (CloseAccountMapper) closeAccountMapperProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetUserCloseTokenUseCase_Factory create(
      javax.inject.Provider userInfoRepositoryProvider,
      javax.inject.Provider closeAccountMapperProvider,
      javax.inject.Provider userSourceProvider) {
    // Each Provider is wrapped by Providers.asDaggerProvider in parameter order; swapping two arguments gives a
    // ClassCastException in get().
    return new GetUserCloseTokenUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(closeAccountMapperProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetUserCloseTokenUseCase_Factory create(
      Provider userInfoRepositoryProvider,
      Provider closeAccountMapperProvider,
      Provider userSourceProvider) {
    return new GetUserCloseTokenUseCase_Factory(userInfoRepositoryProvider, closeAccountMapperProvider, userSourceProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no provider involved; get() also
   * routes through here.
   */
  public static GetUserCloseTokenUseCase newInstance(UserInfoRepository userInfoRepository,
      CloseAccountMapper closeAccountMapper, UserSource userSource) {
    return new GetUserCloseTokenUseCase(userInfoRepository, closeAccountMapper, userSource);
  }
}
