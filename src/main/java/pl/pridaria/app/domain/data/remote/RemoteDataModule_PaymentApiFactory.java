/*
 * Supplies PaymentApi objects to Dagger. On each get() call an ApiClient is taken from the
 * provider. The static paymentApi method then asks the module for the object and checks that it is
 * not null. No caching happens in this class, so each call again asks both the provider and the
 * module.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.proxy.PaymentApi;

public final class RemoteDataModule_PaymentApiFactory implements Factory{  private final RemoteDataModule module;
  /**
   * Raw Provider; its value is cast to ApiClient in get() before reaching the module.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_PaymentApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so the constructor receives a Provider.
   */
  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_PaymentApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static PaymentApi paymentApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      PaymentApi api = instance.paymentApi(apiClient);
      // Throws if the module's paymentApi returned null, so injection fails at this point rather
      // than where the object is used.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_PaymentApiFactory(module, apiClientProvider);
  }
  @Override
  public PaymentApi get()
   {
      // The static method is used here as well, so the direct and factory paths share the same
      // null check.
      return paymentApi(module, (ApiClient) apiClientProvider.get());
  }
}
