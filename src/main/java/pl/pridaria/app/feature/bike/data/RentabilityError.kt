/*
 * Reasons a bike cannot be rented; only BikeIsForeign carries data.
 */
package pl.pridaria.app.feature.bike.data

sealed class RentabilityError {

    /**
     * Holds the agreement and privacy policy links and the agreements to accept.
     */
    data class BikeIsForeign(
        val agreementUrl: String,
        val privacyPolicyUrl: String,
        val agreementsToAccept: List<String>
    ) : RentabilityError()

    data object BikeTooFar : RentabilityError()
    data object AccountInactive : RentabilityError()
    data object BikeNotAvailable : RentabilityError()
}
