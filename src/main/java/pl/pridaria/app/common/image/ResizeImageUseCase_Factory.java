package pl.pridaria.app.common.image;

import android.content.Context;

import inject.Provider;

import delegate.DelegateProvider;

import providers.ProviderAdapters;

/**
 * Builds a new ResizeImageUseCase on each get(), pulling both dependencies from their providers at
 * that moment.
 */
public final class ResizeImageUseCase_Factory implements Provider {
  private final Provider saveBitmapUseCaseProvider;

  private final Provider contextProvider;

  public ResizeImageUseCase_Factory(Provider saveBitmapUseCaseProvider,
      Provider contextProvider) {
    this.saveBitmapUseCaseProvider = saveBitmapUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResizeImageUseCase get() {
    // Argument order must match the ResizeImageUseCase constructor: save use case first, then
    // Context.
    return newInstance((SaveBitmapUseCase) saveBitmapUseCaseProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Both delegates are adapted before storage so get() only deals with plain Providers.
   */
  public static ResizeImageUseCase_Factory create(
      DelegateProvider saveBitmapUseCaseProvider, DelegateProvider contextProvider) {
    return new ResizeImageUseCase_Factory(ProviderAdapters.asProvider(saveBitmapUseCaseProvider),
        ProviderAdapters.asProvider(contextProvider));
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
