package pl.pridaria.app.feature.privacy.interactors;

import di.InstanceProvider;

import inject.ValueProvider;

import pl.pridaria.app.domain.user.UserSource;

/**
 * Builds a GetConsentsLinkUseCase from a UserSource provider; each get() call yields a new use
 * case instance.
 */
public final class GetConsentsLinkUseCase_Factory implements InstanceProvider {
  private final InstanceProvider<UserSource> userSourceProvider;

  public GetConsentsLinkUseCase_Factory(InstanceProvider<UserSource> userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetConsentsLinkUseCase get() {
    // The user source is fetched from its provider on every call rather than held.
    return newInstance(userSourceProvider.get());
  }

  /**
   * Adapts a ValueProvider so callers of either provider type share one constructor.
   */
  public static GetConsentsLinkUseCase_Factory create(ValueProvider<UserSource> userSourceProvider) {
    return new GetConsentsLinkUseCase_Factory(util.Executors2.asInstanceProvider(userSourceProvider));
  }

  public static GetConsentsLinkUseCase_Factory create(InstanceProvider<UserSource> userSourceProvider) {
    return new GetConsentsLinkUseCase_Factory(userSourceProvider);
  }

  public static GetConsentsLinkUseCase newInstance(UserSource userSource) {
    return new GetConsentsLinkUseCase(userSource);
  }
}
