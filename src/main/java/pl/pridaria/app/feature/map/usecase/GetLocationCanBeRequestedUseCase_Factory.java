/*
 * Builds GetLocationCanBeRequestedUseCase for Dagger from two providers, an Android Context and a
 * GetIsGpsEnabledUseCase. Each get pulls the context first and the GPS use case second, then
 * passes both to newInstance for the constructor. One use case type therefore depends on another,
 * and both providers must be present before get is called.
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
public final class GetLocationCanBeRequestedUseCase_Factory implements Factory<GetLocationCanBeRequestedUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider;

  public GetLocationCanBeRequestedUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getIsGpsEnabledUseCaseProvider = getIsGpsEnabledUseCaseProvider;
  }

  @Override
  public GetLocationCanBeRequestedUseCase get() {
    // Both providers are asked on every get, context first. An exception from the context provider
    // stops the call before the GPS use case is requested.
    return newInstance(contextProvider.get(), getIsGpsEnabledUseCaseProvider.get());
  }

  public static GetLocationCanBeRequestedUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    return new GetLocationCanBeRequestedUseCase_Factory(contextProvider, getIsGpsEnabledUseCaseProvider);
  }

  // Overload for Provider dependencies. Each is wrapped with Executors2.asProvider.
  public static GetLocationCanBeRequestedUseCase_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    // Each javax.inject provider goes through Providers.asDaggerProvider before reaching the
    // shared constructor.
    return new GetLocationCanBeRequestedUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getIsGpsEnabledUseCaseProvider));
  }

  // Takes the dependencies directly, so no providers are involved.
  public static GetLocationCanBeRequestedUseCase newInstance(Context context,
      GetIsGpsEnabledUseCase getIsGpsEnabledUseCase) {
    return new GetLocationCanBeRequestedUseCase(context, getIsGpsEnabledUseCase);
  }
}
