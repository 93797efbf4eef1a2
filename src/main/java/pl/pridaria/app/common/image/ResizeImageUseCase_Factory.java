/*
 * Creates ResizeImageUseCase for injection from two providers, one for SaveBitmapUseCase and one
 * for Context. Each get() asks both providers for a value and builds a new use case, so nothing is
 * cached here.
 */
package pl.pridaria.app.common.image;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;



public final class ResizeImageUseCase_Factory implements Factory {
  private final Provider saveBitmapUseCaseProvider;

  private final Provider contextProvider;

  public ResizeImageUseCase_Factory(Provider saveBitmapUseCaseProvider,
      Provider contextProvider) {
    this.saveBitmapUseCaseProvider = saveBitmapUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResizeImageUseCase get() {
    // The providers are raw, so both values are cast, and the save-bitmap provider is queried
    // before the context provider.
    return newInstance((SaveBitmapUseCase) saveBitmapUseCaseProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Accepts javax.inject providers, wraps each with asDaggerProvider, and then behaves like the
   * other overload.
   */
  public static ResizeImageUseCase_Factory create(
      javax.inject.Provider saveBitmapUseCaseProvider, javax.inject.Provider contextProvider) {
    return new ResizeImageUseCase_Factory(Providers.asDaggerProvider(saveBitmapUseCaseProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  public static ResizeImageUseCase_Factory create(
      Provider saveBitmapUseCaseProvider, Provider contextProvider) {
    return new ResizeImageUseCase_Factory(saveBitmapUseCaseProvider, contextProvider);
  }

  public static ResizeImageUseCase newInstance(SaveBitmapUseCase saveBitmapUseCase,
      Context context) {
    return new ResizeImageUseCase(saveBitmapUseCase, context);
  }
}
