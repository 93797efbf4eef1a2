/*
 * Describes account state as eleven required booleans plus two BigDecimal amounts, credits and
 * freeSeconds, mapped by Moshi codegen to same-named JSON keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi ships no BigDecimal adapter, so the Moshi instance must have one registered before credits
 * and freeSeconds can be parsed.
 */
@JsonClass(generateAdapter = true)
data class UserLoginkeyCheck(
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "hasEnoughMoney") val hasEnoughMoney: Boolean,
    @Json(name = "isRentPermitted") val isRentPermitted: Boolean,
    @Json(name = "isEmailVerified") val isEmailVerified: Boolean,
    @Json(name = "isEmailSet") val isEmailSet: Boolean,
    @Json(name = "isForeNameSet") val isForeNameSet: Boolean,
    @Json(name = "isNameSet") val isNameSet: Boolean,
    @Json(name = "isAddressSet") val isAddressSet: Boolean,
    @Json(name = "isCitySet") val isCitySet: Boolean,
    @Json(name = "isZipSet") val isZipSet: Boolean,
    @Json(name = "isPaymentSet") val isPaymentSet: Boolean,
    @Json(name = "credits") val credits: BigDecimal,
    @Json(name = "freeSeconds") val freeSeconds: BigDecimal,
)
