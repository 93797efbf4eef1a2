/*
 * Supplies an Android Context through the Dagger Factory interface. Each get() pulls a Context
 * from the wrapped provider and passes it through CommonModule.context, and a null result is
 * rejected. The two create overloads differ only in whether they accept a javax.inject or a Dagger
 * Provider.
 */
package pl.pridaria.app.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import android.content.Context;

public final class CommonModule_ContextFactory implements Factory {
  private final CommonModule module;

  private final Provider contextProvider;

  public CommonModule_ContextFactory(CommonModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The provider field is raw, so its value is cast here, and a value that is not a Context
    // fails with ClassCastException.
    return context(module, (Context) contextProvider.get());
  }

  public static CommonModule_ContextFactory create(CommonModule module,
      javax.inject.Provider contextProvider) {
    return new CommonModule_ContextFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static CommonModule_ContextFactory create(CommonModule module,
      Provider contextProvider) {
    return new CommonModule_ContextFactory(module, contextProvider);
  }

  public static Context context(CommonModule instance, Context context) {
    Context provided = instance.context(context);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
