package pl.pridaria.api.model

/*
 * Input for getting rentability.
 *
 * @property lat Latitude.
 * @property lng Longitude.
 * @property distance Distance.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
public data class GetRentabilityInput(
  @com.squareup.moshi.Json(name = "lat")
  public val lat: kotlin.String,
  @com.squareup.moshi.Json(name = "lng")
  public val lng: kotlin.String,
  @com.squareup.moshi.Json(name = "distance")
  public val distance: kotlin.String = "100",
)
