package pl.pridaria.app.feature.map.usecase;

import android.content.Context;

import providers.Executors2;

import di.Provider;

import inject.Source;

/**
 * Builds a new GetIsGpsEnabledUseCase from an Android Context provider on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetIsGpsEnabledUseCase_Factory implements Provider<GetIsGpsEnabledUseCase> {
  private final Provider<Context> contextProvider;

  public GetIsGpsEnabledUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetIsGpsEnabledUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetIsGpsEnabledUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetIsGpsEnabledUseCase_Factory(contextProvider);
  }

  // Wraps the Source with Executors2.asProvider so the single constructor can be reused.
  public static GetIsGpsEnabledUseCase_Factory create(Source<Context> contextProvider) {
    return new GetIsGpsEnabledUseCase_Factory(Executors2.asProvider(contextProvider));
  }

  public static GetIsGpsEnabledUseCase newInstance(Context context) {
    return new GetIsGpsEnabledUseCase(context);
  }
}
