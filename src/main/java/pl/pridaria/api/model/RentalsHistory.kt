/*
 * Wraps the list of rental records read from the rentals key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RentalsHistory(
    @Json(name = "rentals") public val rentals: List<RentalDetails>,
)
