package pl.pridaria.app.common.tools;

import android.content.Context;

import inject.Provider;

import delegate.DelegateProvider;

import providers.ProviderAdapters;

/**
 * Creates a new NumberDialer per get(), bound to the Context returned at that call.
 */
public final class NumberDialer_Factory implements Provider {
  private final Provider contextProvider;

  public NumberDialer_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberDialer get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Wraps the delegate so the factory can store a plain Provider.
   */
  public static NumberDialer_Factory create(DelegateProvider contextProvider) {
    return new NumberDialer_Factory(ProviderAdapters.asProvider(contextProvider));
  }

  public static NumberDialer_Factory create(Provider contextProvider) {
    return new NumberDialer_Factory(contextProvider);
  }

  public static NumberDialer newInstance(Context context) {
    return new NumberDialer(context);
  }
}
