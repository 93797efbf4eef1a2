/*
 * Carries the login key and domain that the RFID card screen puts into its web address.
 */
package pl.pridaria.app.feature.rfidcard

public data class RFIDCardViewState(
    val loginKey: String,
    val domain: String,
)
