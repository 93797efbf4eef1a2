package pl.pridaria.app.domain.data.remote;

import ig.Executors2;

import pf.Provider;

import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.PaymentApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.Lazy;

/**
 * Builds a new WalletApiRepository on every get() call. Its providers must be supplied in the
 * order payment, user API, user source, because all three are raw Provider fields.
 */
public final class WalletApiRepository_Factory implements Provider {
  private final Provider paymentApiProvider;
  private final Provider userApiProvider;
  private final Provider userSourceProvider;
  public WalletApiRepository_Factory(Provider paymentApiProvider, Provider userApiProvider, Provider userSourceProvider) 
  {
      this.paymentApiProvider = paymentApiProvider;
      this.userApiProvider = userApiProvider;
      this.userSourceProvider = userSourceProvider;
  }
  /**
   * The Lazy arguments are wrapped in constructor order, so swapping user and source compiles but
   * fails at cast time.
   */
  public static WalletApiRepository_Factory create(Lazy paymentApi, Lazy user,Lazy source){ return new  WalletApiRepository_Factory(Executors2.provider(paymentApi),Executors2.provider(user),Executors2.provider(source));} 
  /**
   * No null check is done; the arguments are passed straight to the repository.
   */
  public static WalletApiRepository newInstance(PaymentApi paymentApi, pl.pridaria.api.UserApi userApi, UserSource userSource) {return new WalletApiRepository(paymentApi, userApi, userSource);
  }

  public static WalletApiRepository_Factory create(Provider paymentApiProvider, Provider userApiProvider, Provider userSourceProvider) 
  {
      return new WalletApiRepository_Factory(paymentApiProvider, userApiProvider, userSourceProvider);
  }
  @Override
  public WalletApiRepository get()
   {
      // Each dependency is resolved at call time, and a provider yielding the wrong type throws at
      // its cast.
      return newInstance((PaymentApi) paymentApiProvider.get(), (UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }
}
