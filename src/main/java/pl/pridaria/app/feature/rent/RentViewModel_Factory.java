package pl.pridaria.app.feature.rent;

import android.content.res.Resources;

import dependency.DependencyProvider;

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

import injection.ProviderSource;

/**
 * Builds a new RentViewModel from fourteen separately resolved dependencies each time get is
 * called.
 */
public final class RentViewModel_Factory implements DependencyProvider {
  /**
   * The field order mirrors the constructor and newInstance parameters. Every provider has the
   * same untyped type, so the compiler cannot catch arguments that are out of order.
   */
  private final DependencyProvider getBikeDetailsUseCaseProvider;

  private final DependencyProvider getBikeRentabilityUseCaseProvider;

  private final DependencyProvider rentBikeUseCaseProvider;

  private final DependencyProvider textBarHostProvider;

  private final DependencyProvider navigatorProvider;

  private final DependencyProvider resourcesProvider;

  private final DependencyProvider showLocationOnMapUseCaseProvider;

  private final DependencyProvider openLinkUseCaseProvider;

  private final DependencyProvider appConfigProvider;

  private final DependencyProvider locationSourceProvider;

  private final DependencyProvider updateAgreementsUseCaseProvider;

  private final DependencyProvider rentHandlerProvider;

  private final DependencyProvider getBikeDetailsAdUseCaseProvider;

  private final DependencyProvider getLocationCanBeRequestedUseCaseProvider;

  /**
   * Parameters are stored in the same order they are declared. Reordering them here without
   * changing the create overloads would silently hand dependencies to the wrong fields.
   */
  public RentViewModel_Factory(DependencyProvider getBikeDetailsUseCaseProvider,
      DependencyProvider getBikeRentabilityUseCaseProvider,
      DependencyProvider rentBikeUseCaseProvider,
      DependencyProvider textBarHostProvider, DependencyProvider navigatorProvider,
      DependencyProvider resourcesProvider,
      DependencyProvider showLocationOnMapUseCaseProvider,
      DependencyProvider openLinkUseCaseProvider, DependencyProvider appConfigProvider,
      DependencyProvider locationSourceProvider,
      DependencyProvider updateAgreementsUseCaseProvider,
      DependencyProvider rentHandlerProvider,
      DependencyProvider getBikeDetailsAdUseCaseProvider,
      DependencyProvider getLocationCanBeRequestedUseCaseProvider) {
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
    // Each provider is resolved in turn and cast to the type that newInstance expects at that
    // position. A provider bound to the wrong type only fails at runtime with ClassCastException.
    // Resources is an Android framework type and is supplied by the container, like the others.
    return newInstance((GetBikeDetailsUseCase) getBikeDetailsUseCaseProvider.get(), (GetBikeRentabilityUseCase) getBikeRentabilityUseCaseProvider.get(), (RentBikeUseCase) rentBikeUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get(), (Resources) resourcesProvider.get(), (ShowLocationOnMapUseCase) showLocationOnMapUseCaseProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (LocationSource) locationSourceProvider.get(), (UpdateAgreementsUseCase) updateAgreementsUseCaseProvider.get(), (RentHandler) rentHandlerProvider.get(), (GetBikeDetailsAdUseCase) getBikeDetailsAdUseCaseProvider.get(), (GetLocationCanBeRequestedUseCase) getLocationCanBeRequestedUseCaseProvider.get());
  }

  /**
   * Adapts fourteen ProviderSource values through Executors2.asProvider. The positional order must
   * match the constructor exactly, because every argument shares one type.
   */
  public static RentViewModel_Factory create(
      ProviderSource getBikeDetailsUseCaseProvider,
      ProviderSource getBikeRentabilityUseCaseProvider,
      ProviderSource rentBikeUseCaseProvider,
      ProviderSource textBarHostProvider,
      ProviderSource navigatorProvider,
      ProviderSource resourcesProvider,
      ProviderSource showLocationOnMapUseCaseProvider,
      ProviderSource openLinkUseCaseProvider,
      ProviderSource appConfigProvider,
      ProviderSource locationSourceProvider,
      ProviderSource updateAgreementsUseCaseProvider,
      ProviderSource rentHandlerProvider,
      ProviderSource getBikeDetailsAdUseCaseProvider,
      ProviderSource getLocationCanBeRequestedUseCaseProvider) {
    return new RentViewModel_Factory(provision.Executors2.asProvider(getBikeDetailsUseCaseProvider), provision.Executors2.asProvider(getBikeRentabilityUseCaseProvider), provision.Executors2.asProvider(rentBikeUseCaseProvider), provision.Executors2.asProvider(textBarHostProvider), provision.Executors2.asProvider(navigatorProvider), provision.Executors2.asProvider(resourcesProvider), provision.Executors2.asProvider(showLocationOnMapUseCaseProvider), provision.Executors2.asProvider(openLinkUseCaseProvider), provision.Executors2.asProvider(appConfigProvider), provision.Executors2.asProvider(locationSourceProvider), provision.Executors2.asProvider(updateAgreementsUseCaseProvider), provision.Executors2.asProvider(rentHandlerProvider), provision.Executors2.asProvider(getBikeDetailsAdUseCaseProvider), provision.Executors2.asProvider(getLocationCanBeRequestedUseCaseProvider));
  }

  /**
   * Passes the DependencyProvider arguments through unchanged, in the same positional order as the
   * constructor.
   */
  public static RentViewModel_Factory create(
      DependencyProvider getBikeDetailsUseCaseProvider,
      DependencyProvider getBikeRentabilityUseCaseProvider,
      DependencyProvider rentBikeUseCaseProvider,
      DependencyProvider textBarHostProvider, DependencyProvider navigatorProvider,
      DependencyProvider resourcesProvider,
      DependencyProvider showLocationOnMapUseCaseProvider,
      DependencyProvider openLinkUseCaseProvider, DependencyProvider appConfigProvider,
      DependencyProvider locationSourceProvider,
      DependencyProvider updateAgreementsUseCaseProvider,
      DependencyProvider rentHandlerProvider,
      DependencyProvider getBikeDetailsAdUseCaseProvider,
      DependencyProvider getLocationCanBeRequestedUseCaseProvider) {
    return new RentViewModel_Factory(getBikeDetailsUseCaseProvider, getBikeRentabilityUseCaseProvider, rentBikeUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider, showLocationOnMapUseCaseProvider, openLinkUseCaseProvider, appConfigProvider, locationSourceProvider, updateAgreementsUseCaseProvider, rentHandlerProvider, getBikeDetailsAdUseCaseProvider, getLocationCanBeRequestedUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. The argument order follows the
   * RentViewModel constructor.
   */
  public static RentViewModel newInstance(GetBikeDetailsUseCase getBikeDetailsUseCase,
      GetBikeRentabilityUseCase getBikeRentabilityUseCase, RentBikeUseCase rentBikeUseCase,
      TextBarHost textBarHost, Navigator navigator, Resources resources,
      ShowLocationOnMapUseCase showLocationOnMapUseCase, OpenLinkUseCase openLinkUseCase,
      AppConfig appConfig, LocationSource locationSource,
      UpdateAgreementsUseCase updateAgreementsUseCase, RentHandler rentHandler,
      GetBikeDetailsAdUseCase getBikeDetailsAdUseCase,
      GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase) {
    return new RentViewModel(getBikeDetailsUseCase, getBikeRentabilityUseCase, rentBikeUseCase, textBarHost, navigator, resources, showLocationOnMapUseCase, openLinkUseCase, appConfig, locationSource, updateAgreementsUseCase, rentHandler, getBikeDetailsAdUseCase, getLocationCanBeRequestedUseCase);
  }
}
