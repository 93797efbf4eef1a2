/*
 * Builds NotificationSettingsUseCase instances for Dagger from a provider of Context. Each get
 * call reads one Context from that provider and passes it to newInstance. The create overloads
 * accept a javax.inject or a Dagger provider, and both reach the same constructor.
 */
package pl.pridaria.app.feature.privacy.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class NotificationSettingsUseCase_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public NotificationSettingsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // No instance is cached here, so every call constructs a fresh use case around whatever
    // Context the provider returns.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a Provider so both overloads end up at the same constructor.
   */
  public static NotificationSettingsUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NotificationSettingsUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationSettingsUseCase_Factory create(Provider<Context> contextProvider) {
    return new NotificationSettingsUseCase_Factory(contextProvider);
  }

  public static NotificationSettingsUseCase newInstance(Context context) {
    return new NotificationSettingsUseCase(context);
  }
}
