/*
 * Builds OpenLinkUseCase objects from a provider of an Android Context. get() reads the provider,
 * casts the value to Context and passes it to newInstance, which calls the use case constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class OpenLinkUseCase_Factory implements Factory {
  private final Provider contextProvider;

  public OpenLinkUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new use case; nothing is cached between calls.
   */
  @Override
  public OpenLinkUseCase get() {
    return newInstance((Context) contextProvider.get());
  }

  public static OpenLinkUseCase_Factory create(javax.inject.Provider contextProvider) {
    // The Provider is wrapped by Providers.asDaggerProvider before it is stored.
    return new OpenLinkUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the provider as given, with no wrapping.
   */
  public static OpenLinkUseCase_Factory create(Provider contextProvider) {
    return new OpenLinkUseCase_Factory(contextProvider);
  }

  public static OpenLinkUseCase newInstance(Context context) {
    return new OpenLinkUseCase(context);
  }
}
