package pl.pridaria.app.network;

import pf.d_2;

import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Each get pulls a login handler and a user source and builds a new LogoutInterceptor from them.
 */
@SuppressWarnings("ALL")
public final class LogoutInterceptor_Factory implements d_2 {
  private final d_2 loginHandlerProvider;

  private final d_2 userSourceProvider;

  public LogoutInterceptor_Factory(d_2 loginHandlerProvider,
      d_2 userSourceProvider) {
    this.loginHandlerProvider = loginHandlerProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public LogoutInterceptor get() {
    // Both providers are called in this order; the casts fail if a provider yields another type.
    return newInstance((LoginHandler) loginHandlerProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Each argument is adapted by ig.a_2.f so both overloads store d_2 providers.
   */
  public static LogoutInterceptor_Factory create(a_2 loginHandlerProvider,
      a_2 userSourceProvider) {
    return new LogoutInterceptor_Factory(ig.a_2.f(loginHandlerProvider), ig.a_2.f(userSourceProvider));
  }

  public static LogoutInterceptor_Factory create(d_2 loginHandlerProvider,
      d_2 userSourceProvider) {
    return new LogoutInterceptor_Factory(loginHandlerProvider, userSourceProvider);
  }

  public static LogoutInterceptor newInstance(LoginHandler loginHandler, UserSource userSource) {
    return new LogoutInterceptor(loginHandler, userSource);
  }
}
