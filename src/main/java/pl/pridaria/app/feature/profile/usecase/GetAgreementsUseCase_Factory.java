package pl.pridaria.app.feature.profile.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Builds a GetAgreementsUseCase from two providers; each get() call asks both providers again and
 * returns a new use case.
 */
public final class GetAgreementsUseCase_Factory implements d_2 {
  private final d_2 userInfoRepositoryProvider;

  private final d_2 userSourceProvider;

  public GetAgreementsUseCase_Factory(d_2 userInfoRepositoryProvider,
      d_2 userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetAgreementsUseCase get() {
    // The casts throw ClassCastException if a provider yields the wrong type; the argument order
    // must match newInstance.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static GetAgreementsUseCase_Factory create(
      a_2 userInfoRepositoryProvider,
      a_2 userSourceProvider) {
    // Each a_2 is passed through ig.a_2.f before being stored, so the factory only ever holds d_2
    // values.
    return new GetAgreementsUseCase_Factory(ig.a_2.f(userInfoRepositoryProvider), ig.a_2.f(userSourceProvider));
  }

  public static GetAgreementsUseCase_Factory create(
      d_2 userInfoRepositoryProvider,
      d_2 userSourceProvider) {
    return new GetAgreementsUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static GetAgreementsUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetAgreementsUseCase(userInfoRepository, userSource);
  }
}
