/*
 * Dagger factory that builds RentViewModel from fourteen dependencies. Most are bike, map, profile
 * and ad use cases, along with navigation, UI message, resources, configuration, location and
 * rent-handling objects. The constructor stores one provider per dependency and calls none of
 * them. get asks each provider in turn for a value and hands the fourteen results to newInstance.
 * Each get call therefore yields a new view model, while reuse of the dependencies is up to the
 * providers. The two create overloads differ only in whether providers arrive as javax.inject or
 * Dagger types.
 */
package pl.pridaria.app.feature.rent;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RentHandler;
import pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase;
import pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase;
import pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase;
import pl.pridaria.app.feature.bike.usecase.RentBikeUseCase;
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class RentViewModel_Factory implements Factory {
  /**
   * First of the fourteen provider fields. Their declaration order mirrors the constructor and
   * newInstance parameters, and get reads them in that order.
   */
  private final Provider getBikeDetailsUseCaseProvider;

  private final Provider getBikeRentabilityUseCaseProvider;

  private final Provider rentBikeUseCaseProvider;

  private final Provider textBarHostProvider;

  private final Provider navigatorProvider;

  /**
   * Supplies the Android Resources object, the only dependency here whose type is a platform class
   * rather than a pl.pridaria type.
   */
  private final Provider resourcesProvider;

  private final Provider showLocationOnMapUseCaseProvider;

  private final Provider openLinkUseCaseProvider;

  private final Provider appConfigProvider;

  private final Provider locationSourceProvider;

  private final Provider updateAgreementsUseCaseProvider;

  private final Provider rentHandlerProvider;

  private final Provider getBikeDetailsAdUseCaseProvider;

  /**
   * Last provider; it fills the fourteenth slot of the RentViewModel constructor.
   */
  private final Provider getLocationCanBeRequestedUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs. A null
   * provider is not detected here and would surface as a NullPointerException inside get.
   */
  public RentViewModel_Factory(Provider getBikeDetailsUseCaseProvider,
      Provider getBikeRentabilityUseCaseProvider,
      Provider rentBikeUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider,
      Provider resourcesProvider,
      Provider showLocationOnMapUseCaseProvider,
      Provider openLinkUseCaseProvider, Provider appConfigProvider,
      Provider locationSourceProvider,
      Provider updateAgreementsUseCaseProvider,
      Provider rentHandlerProvider,
      Provider getBikeDetailsAdUseCaseProvider,
      Provider getLocationCanBeRequestedUseCaseProvider) {
    // Assignments follow parameter order one to one. A new dependency needs a field, a parameter
    // here, a slot in get, both create overloads and newInstance.
    this.getBikeDetailsUseCaseProvider = getBikeDetailsUseCaseProvider;
    this.getBikeRentabilityUseCaseProvider = getBikeRentabilityUseCaseProvider;
    this.rentBikeUseCaseProvider = rentBikeUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.showLocationOnMapUseCaseProvider = showLocationOnMapUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.updateAgreementsUseCaseProvider = updateAgreementsUseCaseProvider;
    this.rentHandlerProvider = rentHandlerProvider;
    this.getBikeDetailsAdUseCaseProvider = getBikeDetailsAdUseCaseProvider;
    this.getLocationCanBeRequestedUseCaseProvider = getLocationCanBeRequestedUseCaseProvider;
  }

  @Override
  public RentViewModel get() {
    // Each provider is called once, left to right, so one get call makes 14 provider calls. Each
    // result is cast to its parameter type. A binding of the wrong type throws ClassCastException
    // at that position, before the later providers are asked.
    return newInstance((GetBikeDetailsUseCase) getBikeDetailsUseCaseProvider.get(), (GetBikeRentabilityUseCase) getBikeRentabilityUseCaseProvider.get(), (RentBikeUseCase) rentBikeUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get(), (Resources) resourcesProvider.get(), (ShowLocationOnMapUseCase) showLocationOnMapUseCaseProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (LocationSource) locationSourceProvider.get(), (UpdateAgreementsUseCase) updateAgreementsUseCaseProvider.get(), (RentHandler) rentHandlerProvider.get(), (GetBikeDetailsAdUseCase) getBikeDetailsAdUseCaseProvider.get(), (GetLocationCanBeRequestedUseCase) getLocationCanBeRequestedUseCaseProvider.get());
  }

  /**
   * Adapts fourteen Provider values through Executors2.asProvider. The positional order must
   * match the constructor exactly, because every argument shares one type.
   */
  public static RentViewModel_Factory create(
      javax.inject.Provider getBikeDetailsUseCaseProvider,
      javax.inject.Provider getBikeRentabilityUseCaseProvider,
      javax.inject.Provider rentBikeUseCaseProvider,
      javax.inject.Provider textBarHostProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider resourcesProvider,
      javax.inject.Provider showLocationOnMapUseCaseProvider,
      javax.inject.Provider openLinkUseCaseProvider,
      javax.inject.Provider appConfigProvider,
      javax.inject.Provider locationSourceProvider,
      javax.inject.Provider updateAgreementsUseCaseProvider,
      javax.inject.Provider rentHandlerProvider,
      javax.inject.Provider getBikeDetailsAdUseCaseProvider,
      javax.inject.Provider getLocationCanBeRequestedUseCaseProvider) {
    // Each javax.inject.Provider passes through Providers.asDaggerProvider on its own. Swapping
    // two arguments still compiles because all are raw Provider types; the mistake shows up only
    // as a ClassCastException when get runs.
    return new RentViewModel_Factory(Providers.asDaggerProvider(getBikeDetailsUseCaseProvider), Providers.asDaggerProvider(getBikeRentabilityUseCaseProvider), Providers.asDaggerProvider(rentBikeUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(showLocationOnMapUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(locationSourceProvider), Providers.asDaggerProvider(updateAgreementsUseCaseProvider), Providers.asDaggerProvider(rentHandlerProvider), Providers.asDaggerProvider(getBikeDetailsAdUseCaseProvider), Providers.asDaggerProvider(getLocationCanBeRequestedUseCaseProvider));
  }

  /**
   * Passes the Provider arguments through unchanged, in the same positional order as the
   * constructor.
   */
  public static RentViewModel_Factory create(
      Provider getBikeDetailsUseCaseProvider,
      Provider getBikeRentabilityUseCaseProvider,
      Provider rentBikeUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider,
      Provider resourcesProvider,
      Provider showLocationOnMapUseCaseProvider,
      Provider openLinkUseCaseProvider, Provider appConfigProvider,
      Provider locationSourceProvider,
      Provider updateAgreementsUseCaseProvider,
      Provider rentHandlerProvider,
      Provider getBikeDetailsAdUseCaseProvider,
      Provider getLocationCanBeRequestedUseCaseProvider) {
    // No wrapping is done, so the factory holds the very provider objects passed in.
    return new RentViewModel_Factory(getBikeDetailsUseCaseProvider, getBikeRentabilityUseCaseProvider, rentBikeUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider, showLocationOnMapUseCaseProvider, openLinkUseCaseProvider, appConfigProvider, locationSourceProvider, updateAgreementsUseCaseProvider, rentHandlerProvider, getBikeDetailsAdUseCaseProvider, getLocationCanBeRequestedUseCaseProvider);
  }

  /**
   * Builds a RentViewModel directly from ready values, bypassing the providers. get delegates
   * here, so a change to the RentViewModel constructor must be matched in this parameter list, the
   * fields and both create overloads.
   */
  public static RentViewModel newInstance(GetBikeDetailsUseCase getBikeDetailsUseCase,
      GetBikeRentabilityUseCase getBikeRentabilityUseCase, RentBikeUseCase rentBikeUseCase,
      TextBarHost textBarHost, Navigator navigator, Resources resources,
      ShowLocationOnMapUseCase showLocationOnMapUseCase, OpenLinkUseCase openLinkUseCase,
      AppConfig appConfig, LocationSource locationSource,
      UpdateAgreementsUseCase updateAgreementsUseCase, RentHandler rentHandler,
      GetBikeDetailsAdUseCase getBikeDetailsAdUseCase,
      GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase) {
    // Arguments are passed on in the order they arrive, so the RentViewModel constructor
    // parameters must keep this same sequence.
    return new RentViewModel(getBikeDetailsUseCase, getBikeRentabilityUseCase, rentBikeUseCase, textBarHost, navigator, resources, showLocationOnMapUseCase, openLinkUseCase, appConfig, locationSource, updateAgreementsUseCase, rentHandler, getBikeDetailsAdUseCase, getLocationCanBeRequestedUseCase);
  }
}
