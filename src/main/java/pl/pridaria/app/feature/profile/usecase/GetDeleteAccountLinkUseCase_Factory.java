package pl.pridaria.app.feature.profile.usecase;

import pf.d_2;

import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Builds a GetDeleteAccountLinkUseCase from one UserSource provider.
 */
public final class GetDeleteAccountLinkUseCase_Factory implements d_2 {
  private final d_2 userSourceProvider;

  public GetDeleteAccountLinkUseCase_Factory(d_2 userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetDeleteAccountLinkUseCase get() {
    // The provider is queried on every get(), so each call returns a new use case.
    return newInstance((UserSource) userSourceProvider.get());
  }

  public static GetDeleteAccountLinkUseCase_Factory create(a_2 userSourceProvider) {
    // The a_2 argument is wrapped by ig.a_2.f; the other overload stores its d_2 as given.
    return new GetDeleteAccountLinkUseCase_Factory(ig.a_2.f(userSourceProvider));
  }

  public static GetDeleteAccountLinkUseCase_Factory create(d_2 userSourceProvider) {
    return new GetDeleteAccountLinkUseCase_Factory(userSourceProvider);
  }

  public static GetDeleteAccountLinkUseCase newInstance(UserSource userSource) {
    return new GetDeleteAccountLinkUseCase(userSource);
  }
}
