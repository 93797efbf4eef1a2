/*
 * Creates SaveBitmapUseCase for injection, building a new instance around the Context read from
 * the provider on every get().
 */
package pl.pridaria.app.common.image;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;



public final class SaveBitmapUseCase_Factory implements Factory {
  private final Provider contextProvider;

  public SaveBitmapUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveBitmapUseCase get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider with asDaggerProvider and otherwise works the same as the
   * overload that takes a Dagger Provider.
   */
  public static SaveBitmapUseCase_Factory create(javax.inject.Provider contextProvider) {
    return new SaveBitmapUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SaveBitmapUseCase_Factory create(Provider contextProvider) {
    return new SaveBitmapUseCase_Factory(contextProvider);
  }

  /**
   * Can be called directly, without a provider, when a Context is already at hand.
   */
  public static SaveBitmapUseCase newInstance(Context context) {
    return new SaveBitmapUseCase(context);
  }
}
