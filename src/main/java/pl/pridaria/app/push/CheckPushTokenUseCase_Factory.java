package pl.pridaria.app.push;

import pf.d_2;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

import rf.a_2;

/**
 * Builds CheckPushTokenUseCase around an UpdatePushTokenUseCase fetched on each get.
 */
public final class CheckPushTokenUseCase_Factory implements d_2 {
  private final d_2 updatePushTokenUseCaseProvider;

  public CheckPushTokenUseCase_Factory(d_2 updatePushTokenUseCaseProvider) {
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public CheckPushTokenUseCase get() {
    return newInstance((UpdatePushTokenUseCase) updatePushTokenUseCaseProvider.get());
  }

  public static CheckPushTokenUseCase_Factory create(
      a_2 updatePushTokenUseCaseProvider) {
    // The rf.a_2 provider is adapted by ig.a_2.f so both overloads store a d_2.
    return new CheckPushTokenUseCase_Factory(ig.a_2.f(updatePushTokenUseCaseProvider));
  }

  public static CheckPushTokenUseCase_Factory create(
      d_2 updatePushTokenUseCaseProvider) {
    return new CheckPushTokenUseCase_Factory(updatePushTokenUseCaseProvider);
  }

  public static CheckPushTokenUseCase newInstance(UpdatePushTokenUseCase updatePushTokenUseCase) {
    return new CheckPushTokenUseCase(updatePushTokenUseCase);
  }
}
