/*
 * Produces GetIsGpsEnabledUseCase for Dagger from an Android Context. The context is taken from
 * the stored provider each time get runs.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetIsGpsEnabledUseCase_Factory implements Factory<GetIsGpsEnabledUseCase> {
  private final Provider<Context> contextProvider;

  public GetIsGpsEnabledUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetIsGpsEnabledUseCase get() {
    // The factory caches nothing, so each call gets a new use case with whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static GetIsGpsEnabledUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetIsGpsEnabledUseCase_Factory(contextProvider);
  }

  // Wraps the Provider with Executors2.asProvider so the single constructor can be reused.
  public static GetIsGpsEnabledUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider wraps the javax.inject Context provider into Dagger's Provider
    // type.
    return new GetIsGpsEnabledUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GetIsGpsEnabledUseCase newInstance(Context context) {
    return new GetIsGpsEnabledUseCase(context);
  }
}
