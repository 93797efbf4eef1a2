/*
 * Builds WalletApiRepository objects for Dagger from three providers. get() asks for a PaymentApi,
 * then a UserApi, then a UserSource. It casts each value and passes the three to newInstance,
 * which calls the constructor in that order. A new repository is built on every get() call, and no
 * instance is kept here.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.PaymentApi;
import pl.pridaria.app.domain.user.UserSource;

public final class WalletApiRepository_Factory implements Factory {
  /**
   * The three raw Provider fields follow constructor order: payment, user API, user source.
   */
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
   * The javax.inject.Provider arguments are wrapped in constructor order, so swapping user and source compiles but
   * fails at cast time.
   */
  public static WalletApiRepository_Factory create(javax.inject.Provider paymentApi, javax.inject.Provider user,javax.inject.Provider source){ return new  WalletApiRepository_Factory(Providers.asDaggerProvider(paymentApi),Providers.asDaggerProvider(user),Providers.asDaggerProvider(source));} 
  /**
   * Builds the repository directly from ready objects, with arguments in constructor order.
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
      // The providers are called left to right; a failure in one stops the later ones and the
      // constructor from running.
      return newInstance((PaymentApi) paymentApiProvider.get(), (UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }
}
