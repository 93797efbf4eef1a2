/*
 * Pairs a card number string with a physical flag and can be serialized through
 * kotlinx.serialization.
 */
package pl.pridaria.app.feature.warsawcard.data

import kotlinx.serialization.Serializable

@Serializable
data class WarsawCard(
    val cardNumber: String,
    val isPhysical: Boolean,
)
