/*
 * Supplies a BookingApi by calling the bookingApi method of a held RemoteDataModule with an
 * ApiClient from a provider. Each get call fetches a client and invokes the module method again.
 * Nothing is stored between calls, so whether one BookingApi is shared depends on the module or
 * the binding around it.
 */
package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.BookingApi;

public final class RemoteDataModule_BookingApiFactory implements Factory {
  /**
   * The module instance given at construction is used for every get call.
   */
  private final RemoteDataModule module;

  /**
   * Raw provider, so only the cast in get checks that it yields an ApiClient.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_BookingApiFactory(RemoteDataModule module, Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BookingApi get() {
    return bookingApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_BookingApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_BookingApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_BookingApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Wraps the javax.inject client provider with Providers.asDaggerProvider. The module is passed
    // through as is.
    return new RemoteDataModule_BookingApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so every injection gets the
   * value after that check.
   */
  public static BookingApi bookingApi(RemoteDataModule instance, ApiClient apiClient) {
    BookingApi bookingApi = instance.bookingApi(apiClient);
    // A null module result throws a NullPointerException here, so callers never receive a null
    // BookingApi from this method.
    Preconditions.checkNotNullFromProvides(bookingApi);
    return bookingApi;
  }
}
