/*
 * Builds MapViewModel objects for Dagger from thirty-one dependency providers held in final
 * fields. Either create overload builds the factory through the constructor, which stores the
 * providers. get then asks every provider for a value and passes the results to newInstance, which
 * calls the MapViewModel constructor. The providers are set once and never reassigned, so one
 * factory can serve any number of get calls. The same dependency order runs through the
 * constructor, get, both create overloads and newInstance, and a change to MapViewModel's
 * constructor must be carried into all five.
 */
package pl.pridaria.app.feature.map;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.bike.usecase.OpenFrameLockUseCase;
import pl.pridaria.app.feature.bike.usecase.ParkBikeUseCase;
import pl.pridaria.app.feature.bike.usecase.Return4gBikeUseCase;
import pl.pridaria.app.feature.bike.usecase.ReturnBikeUseCase;
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase;
import pl.pridaria.app.feature.login.usecase.CheckAccountMigrationUseCase;
import pl.pridaria.app.feature.login.usecase.LogoutUseCase;
import pl.pridaria.app.feature.map.marker.MarkerManagerFactory;
import pl.pridaria.app.feature.map.model.MapController;
import pl.pridaria.app.feature.map.usecase.BikeReturnAbilityUseCase;
import pl.pridaria.app.feature.map.usecase.GetCitiesUseCase;
import pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase;
import pl.pridaria.app.feature.map.usecase.GetLocationsUseCase;
import pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions;
import pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase;
import pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested;
import pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Implements Dagger's Factory, whose get method is the only instance entry point. The static
 * members let callers build a factory or a view model without holding an instance.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Position 1 of 31 in every argument list of this class. Each field below keeps its own index in
   * the constructor, get, both create overloads and newInstance.
   */
  private final Provider<Context> contextProvider;

  /**
   * Position 2: the map controller is the second value get requests, right after the context.
   */
  private final Provider<MapController> mapControllerProvider;

  /**
   * Position 3, the first of several use-case providers. newInstance receives its value as
   * getCitiesUseCase.
   */
  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  /**
   * Position 5: its value fills the getFlexzonesUseCase slot between the locations and remote
   * configs use cases.
   */
  private final Provider<GetFlexzonesUseCase> getFlexzonesUseCaseProvider;

  private final Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider;

  private final Provider<MarkerManagerFactory> markerManagerFactoryProvider;

  private final Provider<GetVisibleBrandsInRegionUseCase> getVisibleBrandsInRegionUseCaseProvider;

  private final Provider<CheckAccountMigrationUseCase> checkAccountMigrationUseCaseProvider;

  /**
   * Position 10. The constructor and both create overloads list it on the same line as the
   * navigator provider.
   */
  private final Provider<UserSource> userSourceProvider;

  /**
   * Position 11, matching the navigator parameter of newInstance. Because it shares a line with
   * userSource in the signatures, it is easy to miss when counting positions.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  /**
   * Position 14: its value is passed to newInstance as rentInfoSource.
   */
  private final Provider<RentInfoSource> rentInfoSourceProvider;

  /**
   * Position 15: its LocationSource value is separate from the location permission use cases at
   * positions 21, 23 and 24.
   */
  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;

  private final Provider<ResendVerificationLinkUseCase> resendVerificationLinkUseCaseProvider;

  /**
   * Position 18. The signatures list it on one line with the app config provider at position 19.
   */
  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Position 20: the route use case follows the app config in every list.
   */
  private final Provider<GetMapRouteUseCase> getMapRouteUseCaseProvider;

  /**
   * Position 21. Counting from here helps check the second half of the long get call.
   */
  private final Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider;

  private final Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider;

  /**
   * Position 23. This field and the next three form two getter-and-setter pairs by type: location
   * permissions at 23 and 24, then notification permissions at 25 and 26.
   */
  private final Provider<GetShouldRequestLocationPermissions> getShouldRequestLocationPermissionsProvider;

  private final Provider<SetLocationPermissionRequested> setLocationPermissionRequestedProvider;

  private final Provider<GetShouldRequestNotificationPermissions> getShouldRequestNotificationPermissionsProvider;

  private final Provider<SetNotificationPermissionRequested> setNotificationPermissionRequestedProvider;

  /**
   * Position 27. Its name spells returnability in lower case, while newInstance names the matching
   * parameter bikeReturnAbilityUseCase, so a search for one spelling misses the other.
   */
  private final Provider<BikeReturnAbilityUseCase> bikeReturnabilityUseCaseProvider;

  private final Provider<Return4gBikeUseCase> return4gBikeUseCaseProvider;

  /**
   * Position 29: three bike use cases fill slots 28 to 30, between the return-ability one and the
   * frame lock one.
   */
  private final Provider<ParkBikeUseCase> parkBikeUseCaseProvider;

  private final Provider<ReturnBikeUseCase> returnBikeUseCaseProvider;

  /**
   * Position 31, the last argument in every list. A new dependency added after it must be appended
   * at the end of all five lists.
   */
  private final Provider<OpenFrameLockUseCase> openFrameLockUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   * A null provider is accepted here and only fails with NullPointerException when get calls it.
   */
  public MapViewModel_Factory(Provider<Context> contextProvider,
      Provider<MapController> mapControllerProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<GetFlexzonesUseCase> getFlexzonesUseCaseProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider,
      Provider<MarkerManagerFactory> markerManagerFactoryProvider,
      Provider<GetVisibleBrandsInRegionUseCase> getVisibleBrandsInRegionUseCaseProvider,
      Provider<CheckAccountMigrationUseCase> checkAccountMigrationUseCaseProvider,
      Provider<UserSource> userSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<RentInfoSource> rentInfoSourceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<ResendVerificationLinkUseCase> resendVerificationLinkUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetMapRouteUseCase> getMapRouteUseCaseProvider,
      Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
      Provider<GetShouldRequestLocationPermissions> getShouldRequestLocationPermissionsProvider,
      Provider<SetLocationPermissionRequested> setLocationPermissionRequestedProvider,
      Provider<GetShouldRequestNotificationPermissions> getShouldRequestNotificationPermissionsProvider,
      Provider<SetNotificationPermissionRequested> setNotificationPermissionRequestedProvider,
      Provider<BikeReturnAbilityUseCase> bikeReturnabilityUseCaseProvider,
      Provider<Return4gBikeUseCase> return4gBikeUseCaseProvider,
      Provider<ParkBikeUseCase> parkBikeUseCaseProvider,
      Provider<ReturnBikeUseCase> returnBikeUseCaseProvider,
      Provider<OpenFrameLockUseCase> openFrameLockUseCaseProvider) {
    // Each field's Provider has its own type argument, and all 31 differ. A swapped assignment
    // therefore fails to compile instead of wiring the wrong dependency.
    this.contextProvider = contextProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.getFlexzonesUseCaseProvider = getFlexzonesUseCaseProvider;
    this.getRemoteConfigsUseCaseProvider = getRemoteConfigsUseCaseProvider;
    this.markerManagerFactoryProvider = markerManagerFactoryProvider;
    this.getVisibleBrandsInRegionUseCaseProvider = getVisibleBrandsInRegionUseCaseProvider;
    this.checkAccountMigrationUseCaseProvider = checkAccountMigrationUseCaseProvider;
    this.userSourceProvider = userSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.rentInfoSourceProvider = rentInfoSourceProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
    this.resendVerificationLinkUseCaseProvider = resendVerificationLinkUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.getMapRouteUseCaseProvider = getMapRouteUseCaseProvider;
    this.getLocationCanBeRequestedUseCaseProvider = getLocationCanBeRequestedUseCaseProvider;
    this.showLocationOnMapUseCaseProvider = showLocationOnMapUseCaseProvider;
    this.getShouldRequestLocationPermissionsProvider = getShouldRequestLocationPermissionsProvider;
    this.setLocationPermissionRequestedProvider = setLocationPermissionRequestedProvider;
    this.getShouldRequestNotificationPermissionsProvider = getShouldRequestNotificationPermissionsProvider;
    this.setNotificationPermissionRequestedProvider = setNotificationPermissionRequestedProvider;
    this.bikeReturnabilityUseCaseProvider = bikeReturnabilityUseCaseProvider;
    this.return4gBikeUseCaseProvider = return4gBikeUseCaseProvider;
    this.parkBikeUseCaseProvider = parkBikeUseCaseProvider;
    this.returnBikeUseCaseProvider = returnBikeUseCaseProvider;
    this.openFrameLockUseCaseProvider = openFrameLockUseCaseProvider;
  }

  /**
   * Each call returns a new MapViewModel, since newInstance always uses new. Whether the
   * dependencies inside are new or shared is decided by each provider's binding, not here.
   */
  @Override
  public MapViewModel get() {
    // Java evaluates the 31 provider calls left to right, so the context is obtained first and the
    // frame lock use case last. If any provider throws, later providers are not called and no view
    // model is built.
    return newInstance(contextProvider.get(), mapControllerProvider.get(), getCitiesUseCaseProvider.get(), getLocationsUseCaseProvider.get(), getFlexzonesUseCaseProvider.get(), getRemoteConfigsUseCaseProvider.get(), markerManagerFactoryProvider.get(), getVisibleBrandsInRegionUseCaseProvider.get(), checkAccountMigrationUseCaseProvider.get(), userSourceProvider.get(), navigatorProvider.get(), logoutUseCaseProvider.get(), openLinkUseCaseProvider.get(), rentInfoSourceProvider.get(), locationSourceProvider.get(), getLoginKeyCheckUseCaseProvider.get(), resendVerificationLinkUseCaseProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), getMapRouteUseCaseProvider.get(), getLocationCanBeRequestedUseCaseProvider.get(), showLocationOnMapUseCaseProvider.get(), getShouldRequestLocationPermissionsProvider.get(), setLocationPermissionRequestedProvider.get(), getShouldRequestNotificationPermissionsProvider.get(), setNotificationPermissionRequestedProvider.get(), bikeReturnabilityUseCaseProvider.get(), return4gBikeUseCaseProvider.get(), parkBikeUseCaseProvider.get(), returnBikeUseCaseProvider.get(), openFrameLockUseCaseProvider.get());
  }

  // Wraps each javax.inject provider into a Dagger provider.
  public static MapViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MapController> mapControllerProvider,
      javax.inject.Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      javax.inject.Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      javax.inject.Provider<GetFlexzonesUseCase> getFlexzonesUseCaseProvider,
      javax.inject.Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider,
      javax.inject.Provider<MarkerManagerFactory> markerManagerFactoryProvider,
      javax.inject.Provider<GetVisibleBrandsInRegionUseCase> getVisibleBrandsInRegionUseCaseProvider,
      javax.inject.Provider<CheckAccountMigrationUseCase> checkAccountMigrationUseCaseProvider,
      javax.inject.Provider<UserSource> userSourceProvider, javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<RentInfoSource> rentInfoSourceProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      javax.inject.Provider<ResendVerificationLinkUseCase> resendVerificationLinkUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<GetMapRouteUseCase> getMapRouteUseCaseProvider,
      javax.inject.Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      javax.inject.Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
      javax.inject.Provider<GetShouldRequestLocationPermissions> getShouldRequestLocationPermissionsProvider,
      javax.inject.Provider<SetLocationPermissionRequested> setLocationPermissionRequestedProvider,
      javax.inject.Provider<GetShouldRequestNotificationPermissions> getShouldRequestNotificationPermissionsProvider,
      javax.inject.Provider<SetNotificationPermissionRequested> setNotificationPermissionRequestedProvider,
      javax.inject.Provider<BikeReturnAbilityUseCase> bikeReturnabilityUseCaseProvider,
      javax.inject.Provider<Return4gBikeUseCase> return4gBikeUseCaseProvider,
      javax.inject.Provider<ParkBikeUseCase> parkBikeUseCaseProvider,
      javax.inject.Provider<ReturnBikeUseCase> returnBikeUseCaseProvider,
      javax.inject.Provider<OpenFrameLockUseCase> openFrameLockUseCaseProvider) {
    // Each asDaggerProvider call adapts one javax.inject provider to Dagger's Provider type. The
    // results go to the constructor in the same 31-slot order as the parameters, giving the same
    // factory the other overload builds from providers already of that type.
    return new MapViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mapControllerProvider), Providers.asDaggerProvider(getCitiesUseCaseProvider), Providers.asDaggerProvider(getLocationsUseCaseProvider), Providers.asDaggerProvider(getFlexzonesUseCaseProvider), Providers.asDaggerProvider(getRemoteConfigsUseCaseProvider), Providers.asDaggerProvider(markerManagerFactoryProvider), Providers.asDaggerProvider(getVisibleBrandsInRegionUseCaseProvider), Providers.asDaggerProvider(checkAccountMigrationUseCaseProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(logoutUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(rentInfoSourceProvider), Providers.asDaggerProvider(locationSourceProvider), Providers.asDaggerProvider(getLoginKeyCheckUseCaseProvider), Providers.asDaggerProvider(resendVerificationLinkUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(getMapRouteUseCaseProvider), Providers.asDaggerProvider(getLocationCanBeRequestedUseCaseProvider), Providers.asDaggerProvider(showLocationOnMapUseCaseProvider), Providers.asDaggerProvider(getShouldRequestLocationPermissionsProvider), Providers.asDaggerProvider(setLocationPermissionRequestedProvider), Providers.asDaggerProvider(getShouldRequestNotificationPermissionsProvider), Providers.asDaggerProvider(setNotificationPermissionRequestedProvider), Providers.asDaggerProvider(bikeReturnabilityUseCaseProvider), Providers.asDaggerProvider(return4gBikeUseCaseProvider), Providers.asDaggerProvider(parkBikeUseCaseProvider), Providers.asDaggerProvider(returnBikeUseCaseProvider), Providers.asDaggerProvider(openFrameLockUseCaseProvider));
  }

  /**
   * Overload for providers already of Dagger's own type. It adds no adaptation, so both create
   * methods end in the same constructor.
   */
  public static MapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MapController> mapControllerProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<GetFlexzonesUseCase> getFlexzonesUseCaseProvider,
      Provider<GetRemoteConfigsUseCase> getRemoteConfigsUseCaseProvider,
      Provider<MarkerManagerFactory> markerManagerFactoryProvider,
      Provider<GetVisibleBrandsInRegionUseCase> getVisibleBrandsInRegionUseCaseProvider,
      Provider<CheckAccountMigrationUseCase> checkAccountMigrationUseCaseProvider,
      Provider<UserSource> userSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<RentInfoSource> rentInfoSourceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<ResendVerificationLinkUseCase> resendVerificationLinkUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetMapRouteUseCase> getMapRouteUseCaseProvider,
      Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider,
      Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
      Provider<GetShouldRequestLocationPermissions> getShouldRequestLocationPermissionsProvider,
      Provider<SetLocationPermissionRequested> setLocationPermissionRequestedProvider,
      Provider<GetShouldRequestNotificationPermissions> getShouldRequestNotificationPermissionsProvider,
      Provider<SetNotificationPermissionRequested> setNotificationPermissionRequestedProvider,
      Provider<BikeReturnAbilityUseCase> bikeReturnabilityUseCaseProvider,
      Provider<Return4gBikeUseCase> return4gBikeUseCaseProvider,
      Provider<ParkBikeUseCase> parkBikeUseCaseProvider,
      Provider<ReturnBikeUseCase> returnBikeUseCaseProvider,
      Provider<OpenFrameLockUseCase> openFrameLockUseCaseProvider) {
    // Hands the providers to the constructor unchanged and in parameter order, so a factory made
    // here holds the same provider objects the caller passed.
    return new MapViewModel_Factory(contextProvider, mapControllerProvider, getCitiesUseCaseProvider, getLocationsUseCaseProvider, getFlexzonesUseCaseProvider, getRemoteConfigsUseCaseProvider, markerManagerFactoryProvider, getVisibleBrandsInRegionUseCaseProvider, checkAccountMigrationUseCaseProvider, userSourceProvider, navigatorProvider, logoutUseCaseProvider, openLinkUseCaseProvider, rentInfoSourceProvider, locationSourceProvider, getLoginKeyCheckUseCaseProvider, resendVerificationLinkUseCaseProvider, textBarHostProvider, appConfigProvider, getMapRouteUseCaseProvider, getLocationCanBeRequestedUseCaseProvider, showLocationOnMapUseCaseProvider, getShouldRequestLocationPermissionsProvider, setLocationPermissionRequestedProvider, getShouldRequestNotificationPermissionsProvider, setNotificationPermissionRequestedProvider, bikeReturnabilityUseCaseProvider, return4gBikeUseCaseProvider, parkBikeUseCaseProvider, returnBikeUseCaseProvider, openFrameLockUseCaseProvider);
  }

  /**
   * Also usable with dependencies already in hand, bypassing every provider. It performs no checks
   * of its own, so null or invalid arguments are handled only by MapViewModel's constructor.
   */
  public static MapViewModel newInstance(Context context, MapController mapController,
      GetCitiesUseCase getCitiesUseCase, GetLocationsUseCase getLocationsUseCase,
      GetFlexzonesUseCase getFlexzonesUseCase, GetRemoteConfigsUseCase getRemoteConfigsUseCase,
      MarkerManagerFactory markerManagerFactory,
      GetVisibleBrandsInRegionUseCase getVisibleBrandsInRegionUseCase,
      CheckAccountMigrationUseCase checkAccountMigrationUseCase, UserSource userSource,
      Navigator navigator, LogoutUseCase logoutUseCase, OpenLinkUseCase openLinkUseCase,
      RentInfoSource rentInfoSource, LocationSource locationSource,
      GetLoginKeyCheckUseCase getLoginKeyCheckUseCase,
      ResendVerificationLinkUseCase resendVerificationLinkUseCase, TextBarHost textBarHost,
      AppConfig appConfig, GetMapRouteUseCase getMapRouteUseCase,
      GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase,
      ShowLocationOnMapUseCase showLocationOnMapUseCase,
      GetShouldRequestLocationPermissions getShouldRequestLocationPermissions,
      SetLocationPermissionRequested setLocationPermissionRequested,
      GetShouldRequestNotificationPermissions getShouldRequestNotificationPermissions,
      SetNotificationPermissionRequested setNotificationPermissionRequested,
      BikeReturnAbilityUseCase bikeReturnAbilityUseCase, Return4gBikeUseCase return4gBikeUseCase,
      ParkBikeUseCase parkBikeUseCase, ReturnBikeUseCase returnBikeUseCase,
      OpenFrameLockUseCase openFrameLockUseCase) {
    // Passes the 31 values in parameter order straight to the MapViewModel constructor, with
    // nothing in between.
    return new MapViewModel(context, mapController, getCitiesUseCase, getLocationsUseCase, getFlexzonesUseCase, getRemoteConfigsUseCase, markerManagerFactory, getVisibleBrandsInRegionUseCase, checkAccountMigrationUseCase, userSource, navigator, logoutUseCase, openLinkUseCase, rentInfoSource, locationSource, getLoginKeyCheckUseCase, resendVerificationLinkUseCase, textBarHost, appConfig, getMapRouteUseCase, getLocationCanBeRequestedUseCase, showLocationOnMapUseCase, getShouldRequestLocationPermissions, setLocationPermissionRequested, getShouldRequestNotificationPermissions, setNotificationPermissionRequested, bikeReturnAbilityUseCase, return4gBikeUseCase, parkBikeUseCase, returnBikeUseCase, openFrameLockUseCase);
  }
}
