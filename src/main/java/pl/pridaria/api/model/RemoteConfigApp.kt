/*
 * Wraps the app's brands list, which is required and has no default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigApp(@Json(name = "brandsList")
                           val brandsList: List<RemoteConfigAppBrandsListEntry>)
