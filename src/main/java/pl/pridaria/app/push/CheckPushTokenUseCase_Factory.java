/*
 * Dagger factory for CheckPushTokenUseCase, whose only dependency is an UpdatePushTokenUseCase
 * taken from a provider. get() resolves the provider on each call and constructs a new use case
 * through newInstance. The two create overloads accept either Provider type and store the same
 * kind.
 */
package pl.pridaria.app.push;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

public final class CheckPushTokenUseCase_Factory implements Factory {
  private final Provider updatePushTokenUseCaseProvider;

  public CheckPushTokenUseCase_Factory(Provider updatePushTokenUseCaseProvider) {
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public CheckPushTokenUseCase get() {
    return newInstance((UpdatePushTokenUseCase) updatePushTokenUseCaseProvider.get());
  }

  public static CheckPushTokenUseCase_Factory create(
      javax.inject.Provider updatePushTokenUseCaseProvider) {
    // The Provider provider is adapted by Providers.asDaggerProvider so both overloads store a dagger.internal.Provider.
    return new CheckPushTokenUseCase_Factory(Providers.asDaggerProvider(updatePushTokenUseCaseProvider));
  }

  public static CheckPushTokenUseCase_Factory create(
      Provider updatePushTokenUseCaseProvider) {
    return new CheckPushTokenUseCase_Factory(updatePushTokenUseCaseProvider);
  }

  /**
   * Being static, this method lets a caller that already holds the dependency construct the use
   * case directly, without going through a provider.
   */
  public static CheckPushTokenUseCase newInstance(UpdatePushTokenUseCase updatePushTokenUseCase) {
    return new CheckPushTokenUseCase(updatePushTokenUseCase);
  }
}
