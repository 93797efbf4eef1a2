/*
 * Advert model with link, title and button text required and image and icon URLs optional, mapped
 * to JSON through a generated Moshi adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Ad(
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
