/*
 * Dagger factory for LogoutInterceptor, which combines a LoginHandler and a UserSource taken from
 * two providers. On every call, get() resolves both providers in argument order and passes the
 * results to newInstance, which constructs the interceptor. The two create overloads differ only
 * in the Provider type they accept, and both store the same kind.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.domain.user.UserSource;

@SuppressWarnings("ALL")
public final class LogoutInterceptor_Factory implements Factory {
  private final Provider loginHandlerProvider;

  private final Provider userSourceProvider;

  public LogoutInterceptor_Factory(Provider loginHandlerProvider,
      Provider userSourceProvider) {
    this.loginHandlerProvider = loginHandlerProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public LogoutInterceptor get() {
    // Both providers are queried each time, so whether the handler and the source are shared or
    // new is decided by the providers, not by this factory.
    return newInstance((LoginHandler) loginHandlerProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each argument is adapted by Providers.asDaggerProvider so both overloads store Provider providers.
   */
  public static LogoutInterceptor_Factory create(javax.inject.Provider loginHandlerProvider,
      javax.inject.Provider userSourceProvider) {
    return new LogoutInterceptor_Factory(Providers.asDaggerProvider(loginHandlerProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static LogoutInterceptor_Factory create(Provider loginHandlerProvider,
      Provider userSourceProvider) {
    return new LogoutInterceptor_Factory(loginHandlerProvider, userSourceProvider);
  }

  public static LogoutInterceptor newInstance(LoginHandler loginHandler, UserSource userSource) {
    return new LogoutInterceptor(loginHandler, userSource);
  }
}
