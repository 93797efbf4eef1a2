/*
 * Holds one brand's remotely fetched configuration, decoded from JSON with Moshi: contact number,
 * booking and credit limits, map filters and legend, links to info pages, wallet button visibility
 * and optional feature switches. Each JSON key matches its property name, so renaming a property
 * leaves the wire format unchanged.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter rejects JSON where a non-null property without a default is missing or
 * null. The defaulted properties may be left out, and the nullable feature flags then stay null,
 * so callers can tell an absent flag from an explicit false.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfigBrand(
    @Json(name = "brandUid")
    val brandUid: String,
    @Json(name = "brandName")
    val brandName: String,
    @Json(name = "bokPhoneNumber")
    val bokPhoneNumber: String,
    @Json(name = "bookingPrice")
    val bookingPrice: BigDecimal?,
    @Json(name = "maxBookedBikes")
    val maxBookedBikes: BigDecimal?,
    @Json(name = "minCredits")
    val minCredits: BigDecimal?,
    @Json(name = "maxSimultaneousSubscriptions")
    val maxSimultaneousSubscriptions: BigDecimal?,
    @Json(name = "mapFilters")
    val mapFilters: RemoteConfigBrandMapFilters,
    @Json(name = "mapLegend")
    val mapLegend: List<BrandConfigRemoteMapLegend>,
    @Json(name = "urlPricing")
    val urlPricing: String,
    @Json(name = "urlTerms")
    val urlTerms: String,
    @Json(name = "urlPrivacy")
    val urlPrivacy: String,
    @Json(name = "urlHowItWorks")
    val urlHowItWorks: String,
    @Json(name = "urlNews")
    val urlNews: String,
    @Json(name = "walletButtonsVisibility")
    val walletButtonsVisibility: RemoteConfigBrandWalletButtonsVisibility,
    @Json(name = "migrationFormUrl")
    val migrationFormUrl: String? = null,
    @Json(name = "isBookingEnabled")
    val isBookingEnabled: Boolean? = null,
    @Json(name = "isRfidEnabled")
    val isRfidEnabled: Boolean? = null,
    @Json(name = "isRouteTrackingEnabled")
    val isRouteTrackingEnabled: Boolean? = null,
    @Json(name = "isMarketingConsentsEnabled")
    val isMarketingConsentsEnabled: Boolean? = null,
    @Json(name = "isUserInboxEnabled")
    val isUserInboxEnabled: Boolean? = null,
    @Json(name = "thirdPartyIntegrations")
    val thirdPartyIntegrations: List<BrandConfigBrandIntegration>? = null,
    @Json(name = "isPeselRequired")
    val isPeselRequired: Boolean? = null
)
