/*
 * Defines two ad locations whose string values match their JSON names, with helpers that turn
 * values into those strings and back.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Lokalizacja reklamy
 *
 * Values: BIKE_DETAILS,WALLET
 */
@JsonClass(generateAdapter = false)
enum class AdLocation(
  val value: kotlin.String,
) {
  @Json(name = "BIKE_DETAILS")
  BIKE_DETAILS("BIKE_DETAILS"),
  @Json(name = "WALLET")
  WALLET("WALLET"),
  ;

  override fun toString() = value

  companion object {
    /**
     * Returns the value string for an AdLocation and null for anything else.
     */
    fun encode(`data`: kotlin.Any?): kotlin.String? = if (data is AdLocation) "$data" else null

    /**
     * Accepts the constant itself or any text equal to a value ignoring case, so "wallet" gives
     * WALLET. Null or unmatched input gives null.
     */
    fun decode(`data`: kotlin.Any?): pl.pridaria.api.model.AdLocation? = data?.let {
      val normalizedInput = "$it".lowercase()
      values().firstOrNull { it ->
        data == it || normalizedInput == "$it".lowercase()
      }
    }
  }
}
