/*
 * Dagger provider that creates a TextBarViewModel from a TextBarHost provider, fetching a host and
 * building a fresh view model on each call to get().
 */
package pl.pridaria.app.ui.components.textbar;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TextBarViewModel_Factory implements Provider<TextBarViewModel> {
  private final Provider<TextBarHost> hostProvider;

  public TextBarViewModel_Factory(Provider<TextBarHost> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public TextBarViewModel get() {
    return newInstance(hostProvider.get());
  }

  public static TextBarViewModel_Factory create(javax.inject.Provider<TextBarHost> hostProvider) {
    return new TextBarViewModel_Factory(Providers.asDaggerProvider(hostProvider));
  }

  public static TextBarViewModel_Factory create(Provider<TextBarHost> hostProvider) {
    return new TextBarViewModel_Factory(hostProvider);
  }

  /**
   * Static construction path that bypasses the provider, for callers that already hold a host.
   */
  public static TextBarViewModel newInstance(TextBarHost host) {
    return new TextBarViewModel(host);
  }
}
