/*
 * Builds RentInfoViewModel for Dagger. The factory stores one RentInfoSource provider, and each
 * get pulls a source from it and hands it to newInstance, which runs the view model constructor.
 */
package pl.pridaria.app.feature.map.rentinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.rent.RentInfoSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RentInfoViewModel_Factory implements Factory<RentInfoViewModel> {
  private final Provider<RentInfoSource> rentInfoSourceProvider;

  public RentInfoViewModel_Factory(Provider<RentInfoSource> rentInfoSourceProvider) {
    this.rentInfoSourceProvider = rentInfoSourceProvider;
  }

  @Override
  public RentInfoViewModel get() {
    // The factory keeps no instance, so every get builds a new view model and asks the provider
    // again.
    return newInstance(rentInfoSourceProvider.get());
  }

  public static RentInfoViewModel_Factory create(
      Provider<RentInfoSource> rentInfoSourceProvider) {
    return new RentInfoViewModel_Factory(rentInfoSourceProvider);
  }

  // Overload for a Provider dependency. It is wrapped with Executors2.asProvider so both create
  // paths share one constructor.
  public static RentInfoViewModel_Factory create(javax.inject.Provider<RentInfoSource> rentInfoSourceProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the Dagger Provider type that
    // the constructor stores.
    return new RentInfoViewModel_Factory(Providers.asDaggerProvider(rentInfoSourceProvider));
  }

  // Calls the constructor directly, so callers already holding a RentInfoSource need no provider.
  public static RentInfoViewModel newInstance(RentInfoSource rentInfoSource) {
    return new RentInfoViewModel(rentInfoSource);
  }
}
