package pl.pridaria.api.model

/*
 * Landmark object.
 *
 * @property id ID.
 * @property geoCoords Geographic coordinates.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
public data class Landmark(
  @com.squareup.moshi.Json(name = "id")
  public val id: java.math.BigDecimal,
  @com.squareup.moshi.Json(name = "geoCoords")
  public val geoCoords: pl.pridaria.api.model.GeoCoords,
)
