/*
 * Builds UserInfoApiRepository objects for Dagger from four providers. get() asks each provider in
 * turn, in the order userInfoApi, userSource, userApi, serviceApi. It casts each value to its
 * expected type and passes all four to newInstance, which calls the constructor in that same
 * order. Every get() call builds a new repository, and nothing is cached here.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.UserInfoApi;
import pl.pridaria.app.domain.user.UserSource;

public final class UserInfoApiRepository_Factory implements Factory {
  /**
   * The four raw Provider fields keep the constructor's parameter order, which get() and both
   * create overloads depend on.
   */
  private final Provider userInfoApiProvider;
  private final Provider userSourceProvider;
  private final Provider userApiProvider;
  private final Provider serviceApiProvider;
  public UserInfoApiRepository_Factory(Provider userInfoApiProvider, Provider userSourceProvider, Provider userApiProvider, Provider serviceApiProvider) 
  {
      this.userInfoApiProvider = userInfoApiProvider;
      this.userSourceProvider = userSourceProvider;
      this.userApiProvider = userApiProvider;
      this.serviceApiProvider = serviceApiProvider;
  }
  /**
   * The javax.inject.Provider arguments are wrapped in the same order as the constructor. Passing user and Service
   * in each other's place would compile but fail when get() casts them.
   */
  public static UserInfoApiRepository_Factory create(javax.inject.Provider userInfoApi, javax.inject.Provider userSourceProvider,javax.inject.Provider user,javax.inject.Provider Service){return new UserInfoApiRepository_Factory(Providers.asDaggerProvider(userInfoApi),Providers.asDaggerProvider(userSourceProvider),Providers.asDaggerProvider(user),Providers.asDaggerProvider(Service));} 
  /**
   * The argument order matches the repository constructor, so a direct caller must supply the
   * values in the same order.
   */
  public static UserInfoApiRepository newInstance(UserInfoApi userInfoApi, UserSource userSource, pl.pridaria.api.UserApi userApi, pl.pridaria.api.ServiceApi serviceApi) {return new UserInfoApiRepository(userInfoApi, userSource, userApi, serviceApi);
  }

  /**
   * The providers are stored without wrapping; their order must match the constructor, because the
   * fields are all raw Provider and a swap is not caught until get() casts.
   */
  public static UserInfoApiRepository_Factory create(Provider userInfoApiProvider, Provider userSourceProvider, Provider userApiProvider, Provider serviceApiProvider) 
  {
      return new UserInfoApiRepository_Factory(userInfoApiProvider, userSourceProvider, userApiProvider, serviceApiProvider);
  }
  @Override
  public UserInfoApiRepository get()
   {
       // The providers are called left to right; if one of them throws, the later providers are
       // never asked and no repository is built.
       return newInstance((UserInfoApi) userInfoApiProvider.get(), (UserSource) userSourceProvider.get(), (UserApi) userApiProvider.get(), (ServiceApi) serviceApiProvider.get());
   }
}
