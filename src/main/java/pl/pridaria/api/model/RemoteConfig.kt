/*
 * Remote configuration model: a required app section and a brands list that defaults to null when
 * absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfig(@Json(name = "app")
                        val app: RemoteConfigApp,
                        @Json(name = "brands")
                        val brands: List<RemoteConfigBrand>? = null)
