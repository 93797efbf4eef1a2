/*
 * Builds ReportApiRepository objects for Dagger from two providers. get() fetches a ServiceApi and
 * then a UserSource, casts each one, and passes both to newInstance, which calls the constructor.
 * The constructor result is returned without a null check, since a constructor cannot return null.
 * No instance is cached, so every get() call builds a new repository.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;

public final class ReportApiRepository_Factory implements Factory {
  /**
   * Raw Provider; get() casts its value to ServiceApi.
   */
  private final Provider serviceApiProvider;
  /**
   * Raw Provider; get() casts its value to UserSource.
   */
  private final Provider userSourceProvider;
  public ReportApiRepository_Factory(Provider serviceApiProvider, Provider userSourceProvider) 
  {
      this.serviceApiProvider = serviceApiProvider;
      this.userSourceProvider = userSourceProvider;
  }
  /**
   * Both javax.inject.Provider arguments are wrapped by Providers.asDaggerProvider, in the same order as the constructor
   * parameters.
   */
  public static ReportApiRepository_Factory create(javax.inject.Provider serviceApi, javax.inject.Provider userSourceProvider){return new ReportApiRepository_Factory(Providers.asDaggerProvider(serviceApi),Providers.asDaggerProvider(userSourceProvider));}
  /**
   * Lets code build the repository directly from ready objects, without going through providers.
   */
  public static ReportApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
      return new ReportApiRepository(serviceApi, userSource);
  }

  public static ReportApiRepository_Factory create(Provider serviceApiProvider, Provider userSourceProvider) 
  {
      return new ReportApiRepository_Factory(serviceApiProvider, userSourceProvider);
  }
  @Override
  public ReportApiRepository get()
   {
      // The ServiceApi provider is asked before the UserSource provider; if the first one throws,
      // the second is never called.
      return newInstance((ServiceApi) serviceApiProvider.get(), (UserSource) userSourceProvider.get());
  }
}
