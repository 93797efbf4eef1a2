/*
 * Builds WarsawCardApiRepository objects for Dagger. get() takes a VarsovianCardApi from the
 * provider stored as warsawCardApiProvider and a UserSource from the second provider, then passes
 * both to newInstance. newInstance calls the constructor. Every get() call makes a new repository,
 * since nothing is cached.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.VarsovianCardApi;
import pl.pridaria.app.domain.user.UserSource;

public final class WarsawCardApiRepository_Factory implements Factory {
  /**
   * Raw Provider whose value get() casts to VarsovianCardApi, even though the field is named
   * warsawCardApiProvider.
   */
  private final Provider warsawCardApiProvider;
  private final Provider userSourceProvider;
  public WarsawCardApiRepository_Factory(Provider warsawCardApiProvider, Provider userSourceProvider) 
  {
      this.warsawCardApiProvider = warsawCardApiProvider;
      this.userSourceProvider = userSourceProvider;
  }
  /**
   * Both javax.inject.Provider arguments are wrapped by Providers.asDaggerProvider, in the same order as the constructor
   * parameters.
   */
  public static WarsawCardApiRepository_Factory create(javax.inject.Provider warsawCardApi, javax.inject.Provider userSource){return new WarsawCardApiRepository_Factory(Providers.asDaggerProvider(warsawCardApi),Providers.asDaggerProvider(userSource));}
  /**
   * Builds the repository directly from ready objects, without providers.
   */
  public static WarsawCardApiRepository newInstance(VarsovianCardApi warsawCardApi, UserSource userSource) {
      return new WarsawCardApiRepository(warsawCardApi, userSource);
  }

  public static WarsawCardApiRepository_Factory create(Provider warsawCardApiProvider, Provider userSourceProvider) 
  {
      return new WarsawCardApiRepository_Factory(warsawCardApiProvider, userSourceProvider);
  }
  @Override
  public WarsawCardApiRepository get()
   {
      // The card API provider is asked before the UserSource provider, and each value is cast to
      // its type before the constructor runs.
      return newInstance((VarsovianCardApi) warsawCardApiProvider.get(), (UserSource) userSourceProvider.get());
  }
}
