/*
 * Serializable pair of title and description text.
 */
package pl.pridaria.app.feature.wallet.data

import kotlinx.serialization.Serializable

@Serializable
data class RedeemedVoucher(
    val title: String,
    val description: String,
)
