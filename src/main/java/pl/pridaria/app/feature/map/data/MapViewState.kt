/*
 * Holds the map screen's UI state as one immutable value. Boolean flags show or hide each dialog,
 * sheet or permission request, and nullable fields carry the data those dialogs display, together
 * with the user's bookings and active rents. Every field has a default, so the no-argument
 * constructor gives a state with every flag false, nothing selected, all nullable fields null and
 * both lists empty. As a data class it gets copy, so a change is a new instance with only the
 * named fields replaced.
 */
package pl.pridaria.app.feature.map.data

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.feature.bike.data.ActiveRent

/**
 * Each flag and its data are separate fields, such as isShowReadyForReturnDialog with
 * readyForReturnStationNumber, readyForReturnStationName and readyForReturnCode. Nothing here ties
 * them together, so a copy may set a flag true while its data stays null. Generated equals
 * compares every field, and the lists are compared element by element.
 */
data class MapViewState(
    val isLoggedIn: Boolean = false,
    val isBrandInfoVisible: Boolean = false,
    val isShowLegendBrandSelection: Boolean = false,
    val legendBrandToShow: RemoteConfigBrand? = null,
    val isShowFilters: Boolean = false,
    val isShowNotEnoughMoneyDialog: Boolean = false,
    val isShowEmailNotVerifiedDialog: Boolean = false,
    val isShowProfileDataNotFilledDialog: Boolean = false,
    val isShowAccountBlockedDialog: Boolean = false,
    val isShowLocationEnabledDialog: Boolean = false,
    val isShowLocationPermissionRequest: Boolean = false,
    val isShowNotificationPermissionRequest: Boolean = false,
    val selectedMarker: MapPoint? = null,
    val isShowRentStartedDialog: Boolean = false,
    val rendData: RentData? = null,
    val isShowRentalBreakStartedDialog: Boolean = false,
    val rentalBreakStartedBikeId: String? = null,
    val isShowRentalBreakFinishedDialog: Boolean = false,
    val rentalBreakFinishedBikeId: String? = null,
    val isShowBike4gRideEndDialog: Boolean = false,
    val isShowPositiveReturnAbilityDialog: Boolean = false,
    val positiveReturnAbilityActiveRent: ActiveRent? = null,
    val isShowReturnGpsRequiredDialog: Boolean = false,
    val isReturnFreeRacksAvailableDialog: Boolean = false,
    val isShowReturnIncompatibleBikeTypeDialog: Boolean = false,
    val isShowReturnNoStationAvailableDialog: Boolean = false,
    val isShowReadyForReturnDialog: Boolean = false,
    val readyForReturnStationNumber: String? = null,
    val readyForReturnStationName: String? = null,
    val readyForReturnCode: String? = null,
    val isShowOpenFrameLockDialog: Boolean = false,
    val openFrameLockBottomSheetActiveRent: ActiveRent? = null,
    val isShowMigrationDialog: Boolean = false,
    val migrationUrl: String? = null,
    val bookings: List<Booking> = emptyList(),
    val activeRents: List<ActiveRent> = emptyList(),
)
