package pl.pridaria.app.push;

import ef.a_2;

import pf.d_2;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

/**
 * Sets the push token use case on an existing PushService.
 */
@SuppressWarnings("ALL")
public final class PushService_MembersInjector implements a_2 {
  private final d_2 updatePushTokenUseCaseProvider;

  public PushService_MembersInjector(d_2 updatePushTokenUseCaseProvider) {
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PushService) instance);
  }

  public void injectMembers(PushService instance) {
    // A new value is fetched from the provider on each injection.
    injectUpdatePushTokenUseCase(instance, (UpdatePushTokenUseCase) updatePushTokenUseCaseProvider.get());
  }

  public static a_2 create(
      rf.a_2 updatePushTokenUseCaseProvider) {
    return new PushService_MembersInjector(ig.a_2.f(updatePushTokenUseCaseProvider));
  }

  public static a_2 create(
      d_2 updatePushTokenUseCaseProvider) {
    return new PushService_MembersInjector(updatePushTokenUseCaseProvider);
  }

  public static void injectUpdatePushTokenUseCase(PushService instance,
      UpdatePushTokenUseCase updatePushTokenUseCase) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.updatePushTokenUseCase = updatePushTokenUseCase;
  }
}
