/*
 * Builds BookingsViewModel objects for Dagger from six providers: navigator, cancel-booking use
 * case, app config, text-bar host, remote config manager and rent info source. Both create
 * overloads and the constructor only store providers, so nothing is resolved until get(). Each
 * get() pulls a value from every provider, casts it and passes them to newInstance in constructor
 * order. Scoping, and so whether two view models share a dependency, is decided by the providers,
 * not here.
 */
package pl.pridaria.app.feature.bookings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class BookingsViewModel_Factory implements Factory {
  /**
   * The fields keep the same order as the BookingsViewModel constructor parameters, and get()
   * relies on that order.
   */
  private final Provider navigatorProvider;

  private final Provider cancelBookingUseCaseProvider;

  private final Provider appConfigProvider;

  private final Provider textBarHostProvider;

  private final Provider remoteConfigManagerProvider;

  private final Provider rentInfoSourceProvider;

  public BookingsViewModel_Factory(Provider navigatorProvider,
      Provider cancelBookingUseCaseProvider,
      Provider appConfigProvider, Provider textBarHostProvider,
      Provider remoteConfigManagerProvider,
      Provider rentInfoSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.rentInfoSourceProvider = rentInfoSourceProvider;
  }

  @Override
  public BookingsViewModel get() {
    // Unchecked casts: a provider bound to the wrong type fails here with a ClassCastException
    // rather than at construction.
    return newInstance((Navigator) navigatorProvider.get(), (CancelBookingUseCase) cancelBookingUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (TextBarHost) textBarHostProvider.get(), (RemoteConfigManager) remoteConfigManagerProvider.get(), (RentInfoSource) rentInfoSourceProvider.get());
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both overloads
   * produce the same kind of factory.
   */
  public static BookingsViewModel_Factory create(javax.inject.Provider navigatorProvider,
      javax.inject.Provider cancelBookingUseCaseProvider,
      javax.inject.Provider appConfigProvider, javax.inject.Provider textBarHostProvider,
      javax.inject.Provider remoteConfigManagerProvider,
      javax.inject.Provider rentInfoSourceProvider) {
    return new BookingsViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(cancelBookingUseCaseProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(rentInfoSourceProvider));
  }

  public static BookingsViewModel_Factory create(Provider navigatorProvider,
      Provider cancelBookingUseCaseProvider,
      Provider appConfigProvider, Provider textBarHostProvider,
      Provider remoteConfigManagerProvider,
      Provider rentInfoSourceProvider) {
    return new BookingsViewModel_Factory(navigatorProvider, cancelBookingUseCaseProvider, appConfigProvider, textBarHostProvider, remoteConfigManagerProvider, rentInfoSourceProvider);
  }

  public static BookingsViewModel newInstance(Navigator navigator,
      CancelBookingUseCase cancelBookingUseCase, AppConfig appConfig, TextBarHost textBarHost,
      RemoteConfigManager remoteConfigManager, RentInfoSource rentInfoSource) {
    // Skips the providers, so callers holding ready objects or test doubles can build the view
    // model directly.
    return new BookingsViewModel(navigator, cancelBookingUseCase, appConfig, textBarHost, remoteConfigManager, rentInfoSource);
  }
}
