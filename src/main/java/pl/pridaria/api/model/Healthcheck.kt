/*
 * Holds a service status report made of four required strings, each mapped to the JSON member of
 * the same name; Moshi generates its adapter.
 */
package pl.pridaria.api.model

@com.squareup.moshi.JsonClass(generateAdapter = true)
public data class Healthcheck(
  @com.squareup.moshi.Json(name = "status")
  public val status: kotlin.String,
  @com.squareup.moshi.Json(name = "serviceVersion")
  public val serviceVersion: kotlin.String,
  @com.squareup.moshi.Json(name = "branch")
  public val branch: kotlin.String,
  @com.squareup.moshi.Json(name = "commit")
  public val commit: kotlin.String,
)
