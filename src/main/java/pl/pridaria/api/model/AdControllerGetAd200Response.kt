/*
 * Response model with the same five JSON fields and nullability as Ad, declared as a separate type
 * with its own generated Moshi adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdControllerGetAd200Response(
  @Json(name = "href")
  public val href: String,
  @Json(name = "textTitle")
  public val textTitle: String,
  @Json(name = "textButton")
  public val textButton: String,
  @Json(name = "imageUrl")
  public val imageUrl: String?,
  @Json(name = "iconUrl")
  public val iconUrl: String?,
)
