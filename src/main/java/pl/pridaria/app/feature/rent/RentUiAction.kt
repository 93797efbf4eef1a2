/*
 * Defines the closed set of user actions the rent screen can emit; only two carry data: a link to
 * open and the terms being accepted.
 */
package pl.pridaria.app.feature.rent

/**
 * Being sealed, a when over RentUiAction can cover every case without an else branch.
 */
sealed class RentUiAction {
    data object OnBack : RentUiAction()
    data object OnBookBike : RentUiAction()
    data object OnRentClicked : RentUiAction()
    data object OnNavigateToBike : RentUiAction()
    data object OnRequestLocationPermission : RentUiAction()
    data object OnLocationPermissionRequestShowed : RentUiAction()
    data object OnCloseLocationDialog : RentUiAction()
    data object OnCloseRoamingDialog : RentUiAction()
    data class OnOpenLink(val link: String) : RentUiAction()
    data class OnAcceptTerms(val terms: List<String>) : RentUiAction()
}
