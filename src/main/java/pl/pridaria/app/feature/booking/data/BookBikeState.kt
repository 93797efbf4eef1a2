/*
 * Outcomes of a bike booking; only BikeIsForeign carries data: agreement and privacy-policy URLs
 * plus agreements still to accept.
 */
package pl.pridaria.app.feature.booking.data

sealed class BookBikeState {
    object Success : BookBikeState()
    object Error : BookBikeState()
    object LimitReached : BookBikeState()
    object AccountInactive : BookBikeState()
    data class BikeIsForeign(val agreementUrl: String, val privacyPolicyUrl: String, val agreementsToAccept: List<String>) : BookBikeState()
}
