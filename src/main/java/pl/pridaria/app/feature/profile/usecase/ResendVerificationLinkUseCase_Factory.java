package pl.pridaria.app.feature.profile.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Builds a ResendVerificationLinkUseCase from a repository provider and a user source provider,
 * and queries both on every get().
 */
public final class ResendVerificationLinkUseCase_Factory implements d_2 {
  private final d_2 userInfoRepositoryProvider;

  private final d_2 userSourceProvider;

  public ResendVerificationLinkUseCase_Factory(
      d_2 userInfoRepositoryProvider,
      d_2 userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public ResendVerificationLinkUseCase get() {
    // The repository comes before the user source, matching newInstance; a provider of the wrong
    // type fails here with ClassCastException.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static ResendVerificationLinkUseCase_Factory create(
      a_2 userInfoRepositoryProvider,
      a_2 userSourceProvider) {
    // Each a_2 is wrapped by ig.a_2.f, so this overload ends up in the same state as the d_2
    // overload.
    return new ResendVerificationLinkUseCase_Factory(ig.a_2.f(userInfoRepositoryProvider), ig.a_2.f(userSourceProvider));
  }

  public static ResendVerificationLinkUseCase_Factory create(
      d_2 userInfoRepositoryProvider,
      d_2 userSourceProvider) {
    return new ResendVerificationLinkUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static ResendVerificationLinkUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new ResendVerificationLinkUseCase(userInfoRepository, userSource);
  }
}
