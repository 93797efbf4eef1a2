/*
 * Builds GetVersionDataUseCase objects from an injected Android Context provider. The Context is
 * fetched and cast only inside get(), which hands it to newInstance.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class GetVersionDataUseCase_Factory implements Factory {
  private final Provider contextProvider;

  public GetVersionDataUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for a Context on every call and returns a new use case each time. A value
   * that is not a Context throws ClassCastException here.
   */
  @Override
  public GetVersionDataUseCase get() {
    return newInstance((Context) contextProvider.get());
  }

  public static GetVersionDataUseCase_Factory create(javax.inject.Provider contextProvider) {
    // The Provider is wrapped by Providers.asDaggerProvider; the Provider overload stores its argument as given.
    return new GetVersionDataUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GetVersionDataUseCase_Factory create(Provider contextProvider) {
    return new GetVersionDataUseCase_Factory(contextProvider);
  }

  public static GetVersionDataUseCase newInstance(Context context) {
    return new GetVersionDataUseCase(context);
  }
}
