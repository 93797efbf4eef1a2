/*
 * Defines the closed set of events the map screen can send, covering taps, dialog dismissals,
 * permission prompts and screen resumption. Events without data are data objects, while events
 * that need context carry it as properties: a map point, an active rent, a bike id, a brand config
 * or filter choices. Because the class is sealed, a `when` expression over an intent can be
 * exhaustive without an else branch, so a new subtype shows up as a compile error in each such
 * expression.
 */
package pl.pridaria.app.feature.map.data

import java.math.BigDecimal
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.bike.data.ActiveRent

sealed class MapScreenUiIntent {
    /**
     * A data object has exactly one instance, is equal only to itself, and its toString is its
     * bare name, for example "OnQrCodeClicked".
     */
    data object OnQrCodeClicked : MapScreenUiIntent()
    data object OnLegendClicked : MapScreenUiIntent()
    data object OnCloseLegend : MapScreenUiIntent()
    /**
     * The map is typed as Any, so the compiler checks nothing about it; whoever handles this
     * intent must test or cast it to the type it works with.
     */
    data class OnBindMap(val map: Any) : MapScreenUiIntent()
    data object OnFiltersClicked : MapScreenUiIntent()
    data object OnHideFilters : MapScreenUiIntent()
    data class OnStationReserveClicked(val mapPoint: MapPoint) : MapScreenUiIntent()
    data object OnScanClicked : MapScreenUiIntent()
    data object OnLocationClicked : MapScreenUiIntent()
    data object OnEnableLocation : MapScreenUiIntent()
    data class OnOpenFrameLock(val activeRent: ActiveRent) : MapScreenUiIntent()
    data class OnOpenFrameLockClicked(val activeRent: ActiveRent) : MapScreenUiIntent()
    data class OnFinishRent(val activeRent: ActiveRent) : MapScreenUiIntent()
    data object OnFinishRide : MapScreenUiIntent()
    data class OnParkBike(val activeRent: ActiveRent) : MapScreenUiIntent()
    data object OnRegisterClicked : MapScreenUiIntent()
    data object OnLoginClicked : MapScreenUiIntent()
    data object OnResumed : MapScreenUiIntent()
    data object OnAcceptMigration : MapScreenUiIntent()
    data object OnNavigateToReservations : MapScreenUiIntent()
    data object OnOpenWallet : MapScreenUiIntent()
    /**
     * Data class equality uses BigDecimal.equals, which also compares scale, so an intent built
     * with BigDecimal("1") is not equal to one built with BigDecimal("1.0").
     */
    data class OnBikeClicked(val bikeId: BigDecimal) : MapScreenUiIntent()
    data class OnStationNavigateClicked(val mapPoint: MapPoint) : MapScreenUiIntent()
    data class OnLegendBrandSelected(val config: RemoteConfigBrand) : MapScreenUiIntent()
    data object OnHideLegendBrandSelectionBottomSheet : MapScreenUiIntent()
    data object OnHideRentStartedDialog : MapScreenUiIntent()
    data object OnHideOpenFrameLockDialog : MapScreenUiIntent()
    data object OnHidePositiveReturnAbilityDialog : MapScreenUiIntent()
    data object OnHideReadyForReturnDialog : MapScreenUiIntent()
    data object OnHideRentalBreakStartedDialog : MapScreenUiIntent()
    data object OnHideRentalBreakFinishedDialog : MapScreenUiIntent()
    data object OnHideProfileDataNotFilledDialog : MapScreenUiIntent()
    data object OnHideBike4gRideEndDialog : MapScreenUiIntent()
    data object OnHideAccountBlockedDialog : MapScreenUiIntent()
    data object OnHideEmailNotVerifiedDialog : MapScreenUiIntent()
    data object OnNotificationPermissionRequestShowed : MapScreenUiIntent()
    data object OnLocationPermissionRequestShowed : MapScreenUiIntent()
    data object OnHideLocationEnabledDialog : MapScreenUiIntent()
    data object OnForceLocationPermission : MapScreenUiIntent()
    data object OnHideReturnNoStationAvailableDialog : MapScreenUiIntent()
    data object OnHideReturnFreeRacksAvailableDialog : MapScreenUiIntent()
    data object OnHideReturnGpsRequiredDialog : MapScreenUiIntent()
    data object OnHideReturnIncompatibleBikeTypeDialog : MapScreenUiIntent()
    data class OnFindFreeRackClick(val activeRent: ActiveRent) : MapScreenUiIntent()
    data object OnOpenContactCenter : MapScreenUiIntent()
    data object OnResendActivationLink : MapScreenUiIntent()
    data object OnHideNotEnoughMoneyDialog : MapScreenUiIntent()
    data object OnOpenProfile : MapScreenUiIntent()
    data object OnHideMigrationDialog : MapScreenUiIntent()
    data object OnStationDetailsClosed : MapScreenUiIntent()
    /**
     * Both filter parts travel together in one intent. Equality compares the list element by
     * element in order, so the same filters listed in another order give an unequal intent.
     */
    data class OnFiltersSelected(
        val filters: List<BrandConfigRemoteMapFilterBike>,
        val bikeLocationFilter: BikeLocationFilter
    ) : MapScreenUiIntent()
}
