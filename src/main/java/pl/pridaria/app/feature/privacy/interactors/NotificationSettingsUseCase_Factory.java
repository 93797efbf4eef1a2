package pl.pridaria.app.feature.privacy.interactors;

import android.content.Context;

import di.InstanceProvider;

import inject.ValueProvider;

/**
 * Builds a NotificationSettingsUseCase from a Context provider; each get() returns a new instance.
 */
public final class NotificationSettingsUseCase_Factory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  public NotificationSettingsUseCase_Factory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // The context is read from its provider at each call, not once at construction.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a ValueProvider so both overloads end up at the same constructor.
   */
  public static NotificationSettingsUseCase_Factory create(ValueProvider<Context> contextProvider) {
    return new NotificationSettingsUseCase_Factory(util.Executors2.asInstanceProvider(contextProvider));
  }

  public static NotificationSettingsUseCase_Factory create(InstanceProvider<Context> contextProvider) {
    return new NotificationSettingsUseCase_Factory(contextProvider);
  }

  public static NotificationSettingsUseCase newInstance(Context context) {
    return new NotificationSettingsUseCase(context);
  }
}
