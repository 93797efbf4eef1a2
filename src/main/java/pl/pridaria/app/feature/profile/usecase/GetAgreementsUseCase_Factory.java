/*
 * Builds GetAgreementsUseCase objects from two injected providers, one for a UserInfoRepository
 * and one for a UserSource. The constructor only stores the providers, and nothing is fetched
 * until get() runs. get() asks each provider for a value, casts it and passes both to newInstance,
 * which calls the use case constructor. The two static create overloads are entry points that
 * accept either provider type.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

public final class GetAgreementsUseCase_Factory implements Factory {
  private final Provider userInfoRepositoryProvider;

  private final Provider userSourceProvider;

  public GetAgreementsUseCase_Factory(Provider userInfoRepositoryProvider,
      Provider userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Calls the repository provider before the user source provider, since Java evaluates arguments
   * left to right, and returns a new use case on every call.
   */
  @Override
  public GetAgreementsUseCase get() {
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetAgreementsUseCase_Factory create(
      javax.inject.Provider userInfoRepositoryProvider,
      javax.inject.Provider userSourceProvider) {
    // Each Provider is passed through Providers.asDaggerProvider before being stored, so the factory only ever holds Provider
    // values.
    return new GetAgreementsUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetAgreementsUseCase_Factory create(
      Provider userInfoRepositoryProvider,
      Provider userSourceProvider) {
    return new GetAgreementsUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static GetAgreementsUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetAgreementsUseCase(userInfoRepository, userSource);
  }
}
