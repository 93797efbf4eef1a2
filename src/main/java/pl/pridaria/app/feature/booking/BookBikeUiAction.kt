/*
 * Lists every action the booking screen can send as one sealed type, so a when over it can cover
 * all cases without an else branch.
 */
package pl.pridaria.app.feature.booking

import pl.pridaria.app.domain.map.BikeTypesAggregated

sealed class BookBikeUiAction {
    data object OnShowInfo : BookBikeUiAction()
    data object OnCloseBookingInfo : BookBikeUiAction()
    data object OnCloseRoamingDialog : BookBikeUiAction()
    /**
     * Equality compares both the place id and the bike list.
     */
    data class OnReserveBike(val placeId: Int, val bikes: List<BikeTypesAggregated>) : BookBikeUiAction()
    data class OnAcceptTerms(val terms: List<String>) : BookBikeUiAction()
    data object OnBack : BookBikeUiAction()
    data class OnOpenLink(val url: String) : BookBikeUiAction()

}
