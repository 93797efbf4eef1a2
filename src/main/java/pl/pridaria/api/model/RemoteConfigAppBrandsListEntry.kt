/*
 * One brand in the app's list: an identifier, a name and two flags, all required, under JSON keys
 * equal to the property names.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigAppBrandsListEntry(
    @Json(name = "brandUid") val brandUid: String,
    @Json(name = "brandName") val brandName: String,
    @Json(name = "isRegistrationAllowed") val isRegistrationAllowed: Boolean,
    @Json(name = "isActive") val isActive: Boolean)
