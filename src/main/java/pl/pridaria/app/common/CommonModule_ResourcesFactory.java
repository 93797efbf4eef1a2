/*
 * Supplies Resources in the same way. The Context from the provider is read anew on each get() and
 * turned into Resources by CommonModule.resources, and a null result is rejected.
 */
package pl.pridaria.app.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

public final class CommonModule_ResourcesFactory implements Factory {
  private final CommonModule module;

  private final Provider contextProvider;

  public CommonModule_ResourcesFactory(CommonModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Nothing is cached, so each call repeats the module call with whatever Context the provider
    // returns at that moment.
    return resources(module, (Context) contextProvider.get());
  }

  public static CommonModule_ResourcesFactory create(CommonModule module,
      javax.inject.Provider contextProvider) {
    return new CommonModule_ResourcesFactory(module,
        Providers.asDaggerProvider(contextProvider));
  }

  public static CommonModule_ResourcesFactory create(CommonModule module,
      Provider contextProvider) {
    return new CommonModule_ResourcesFactory(module, contextProvider);
  }

  public static Resources resources(CommonModule instance, Context context) {
    Resources resources = instance.resources(context);
    // A null from the module ends in NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
