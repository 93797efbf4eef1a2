/*
 * Builds a LayoutInflater for injection. Every get() reads a fresh Context from the provider and
 * hands it to CommonModule.layoutInflater, and the static helper fails fast when the module yields
 * null.
 */
package pl.pridaria.app.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;

public final class CommonModule_LayoutInflaterFactory implements Factory {
  private final CommonModule module;

  private final Provider contextProvider;

  public CommonModule_LayoutInflaterFactory(CommonModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // The cast is needed because the provider field is raw, so the supplier must yield a Context.
    return layoutInflater(module, (Context) contextProvider.get());
  }

  /**
   * The Provider overload only wraps its argument; behaviour matches the plain Provider
   * overload.
   */
  public static CommonModule_LayoutInflaterFactory create(CommonModule module,
      javax.inject.Provider contextProvider) {
    return new CommonModule_LayoutInflaterFactory(module,
        Providers.asDaggerProvider(contextProvider));
  }

  public static CommonModule_LayoutInflaterFactory create(CommonModule module,
      Provider contextProvider) {
    return new CommonModule_LayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater layoutInflater(CommonModule instance, Context context) {
    LayoutInflater inflater = instance.layoutInflater(context);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // inflater.
    Preconditions.checkNotNullFromProvides(inflater);
    return inflater;
  }
}
