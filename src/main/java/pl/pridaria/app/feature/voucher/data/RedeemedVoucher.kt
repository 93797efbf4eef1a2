/*
 * Serializable voucher title and description, passed to the summary screen.
 */
package pl.pridaria.app.feature.voucher.data

import kotlinx.serialization.Serializable

@Serializable
data class RedeemedVoucher(
    val title: String,
    val description: String
)
