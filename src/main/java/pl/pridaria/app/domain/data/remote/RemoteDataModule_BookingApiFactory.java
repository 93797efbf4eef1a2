package pl.pridaria.app.domain.data.remote;

import app.injection.c_2;

import id.e;

import pf.d_2;

import pl.pridaria.api.BookingApi;

import rf.a_2;

/**
 * Supplies the booking API by asking the module to build it from the API client.
 */
public final class RemoteDataModule_BookingApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_BookingApiFactory(RemoteDataModule module, d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BookingApi get() {
    return bookingApi(module, (c_2) apiClientProvider.get());
  }

  public static RemoteDataModule_BookingApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_BookingApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_BookingApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    return new RemoteDataModule_BookingApiFactory(module, ig.a_2.f(apiClientProvider));
  }

  /**
   * The module's result is passed through e.m before it is returned, so every injection gets the
   * value after that check.
   */
  public static BookingApi bookingApi(RemoteDataModule instance, c_2 apiClient) {
    BookingApi bookingApi = instance.bookingApi(apiClient);
    e.m(bookingApi);
    return bookingApi;
  }
}
