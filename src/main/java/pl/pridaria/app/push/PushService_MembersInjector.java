/*
 * Sets the updatePushTokenUseCase field of PushService from a provider. injectMembers reads the
 * provider once per call and writes the field through the static injectUpdatePushTokenUseCase.
 * That static method needs the field to be non-private and visible in this package.
 */
package pl.pridaria.app.push;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;

@SuppressWarnings("ALL")
public final class PushService_MembersInjector implements MembersInjector {
  private final Provider updatePushTokenUseCaseProvider;

  public PushService_MembersInjector(Provider updatePushTokenUseCaseProvider) {
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point from MembersInjector; an argument that is not a PushService fails the
    // cast with ClassCastException.
    injectMembers((PushService) instance);
  }

  public void injectMembers(PushService instance) {
    injectUpdatePushTokenUseCase(instance, (UpdatePushTokenUseCase) updatePushTokenUseCaseProvider.get());
  }

  public static MembersInjector create(
      javax.inject.Provider updatePushTokenUseCaseProvider) {
    return new PushService_MembersInjector(Providers.asDaggerProvider(updatePushTokenUseCaseProvider));
  }

  public static MembersInjector create(
      Provider updatePushTokenUseCaseProvider) {
    return new PushService_MembersInjector(updatePushTokenUseCaseProvider);
  }

  public static void injectUpdatePushTokenUseCase(PushService instance,
      UpdatePushTokenUseCase updatePushTokenUseCase) {
    // Direct field write, so injecting the same instance again replaces any earlier value.
    instance.updatePushTokenUseCase = updatePushTokenUseCase;
  }
}
