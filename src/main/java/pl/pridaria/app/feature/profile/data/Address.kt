package pl.pridaria.app.feature.profile.data

import kotlinx.serialization.Serializable

/**
 * The user's postal address; country is the country code.
 */
@Serializable
data class Address(
    val address: String,
    val zipCode: String,
    val city: String,
    val country: String,
)
