/*
 * Dagger provider that builds a TextBarHost from a Resources provider; get() asks that provider
 * again and constructs a new host on every call.
 */
package pl.pridaria.app.ui.components.textbar;

import android.content.res.Resources;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TextBarHost_Factory implements Provider<TextBarHost> {
  private final Provider<Resources> resourcesProvider;

  public TextBarHost_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TextBarHost get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Adapts a javax.inject provider into Dagger's Provider type before delegating to the
   * constructor.
   */
  public static TextBarHost_Factory create(javax.inject.Provider<Resources> resourcesProvider) {
    return new TextBarHost_Factory(Providers.asDaggerProvider(resourcesProvider));
  }

  public static TextBarHost_Factory create(Provider<Resources> resourcesProvider) {
    return new TextBarHost_Factory(resourcesProvider);
  }

  public static TextBarHost newInstance(Resources resources) {
    return new TextBarHost(resources);
  }
}
