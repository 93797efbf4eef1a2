/*
 * Creates NumberDialer for injection: each get() reads a Context from the provider and passes it
 * to a new NumberDialer.
 */
package pl.pridaria.app.common.tools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class NumberDialer_Factory implements Factory {
  private final Provider contextProvider;

  public NumberDialer_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberDialer get() {
    // The raw provider's value is cast to Context, so the supplier must produce one or a
    // ClassCastException follows.
    return newInstance((Context) contextProvider.get());
  }

  public static NumberDialer_Factory create(javax.inject.Provider contextProvider) {
    return new NumberDialer_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NumberDialer_Factory create(Provider contextProvider) {
    return new NumberDialer_Factory(contextProvider);
  }

  public static NumberDialer newInstance(Context context) {
    return new NumberDialer(context);
  }
}
