package pl.pridaria.app.feature.profile.domain

import java.math.BigDecimal

/**
 * The profile as the screens show it; the phone is the account's mobile number.
 */
data class UserInfo(
    val brandName: String?,
    val phone: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pesel: String?,
    val address: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val credits: BigDecimal?,
)
