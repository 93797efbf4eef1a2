package pl.pridaria.app.feature.map.usecase;

import android.content.Context;

import providers.Executors2;

import di.Provider;

import inject.Source;

/**
 * Builds a GetLocationCanBeRequestedUseCase from a Context and a GetIsGpsEnabledUseCase. Each
 * get() also builds a new nested use case if that provider is unscoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetLocationCanBeRequestedUseCase_Factory implements Provider<GetLocationCanBeRequestedUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider;

  public GetLocationCanBeRequestedUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getIsGpsEnabledUseCaseProvider = getIsGpsEnabledUseCaseProvider;
  }

  @Override
  public GetLocationCanBeRequestedUseCase get() {
    // The Context is resolved before the GPS use case, in argument order.
    return newInstance(contextProvider.get(), getIsGpsEnabledUseCaseProvider.get());
  }

  public static GetLocationCanBeRequestedUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    return new GetLocationCanBeRequestedUseCase_Factory(contextProvider, getIsGpsEnabledUseCaseProvider);
  }

  // Overload for Source dependencies. Each is wrapped with Executors2.asProvider.
  public static GetLocationCanBeRequestedUseCase_Factory create(Source<Context> contextProvider,
      Source<GetIsGpsEnabledUseCase> getIsGpsEnabledUseCaseProvider) {
    return new GetLocationCanBeRequestedUseCase_Factory(Executors2.asProvider(contextProvider), Executors2.asProvider(getIsGpsEnabledUseCaseProvider));
  }

  public static GetLocationCanBeRequestedUseCase newInstance(Context context,
      GetIsGpsEnabledUseCase getIsGpsEnabledUseCase) {
    return new GetLocationCanBeRequestedUseCase(context, getIsGpsEnabledUseCase);
  }
}
