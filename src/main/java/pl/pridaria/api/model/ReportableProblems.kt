/*
 * Holds a required list of Problem values under the JSON key problems.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportableProblems(
  @Json(name = "problems") val problems: List<Problem>
)
