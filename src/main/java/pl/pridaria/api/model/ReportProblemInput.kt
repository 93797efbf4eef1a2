package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Input used to report a problem */
@JsonClass(generateAdapter = true)
data class ReportProblemInput(
  @Json(name = "problemIds") val problemIds: List<Int>,
  @Json(name = "number") val number: Int? = null,
  @Json(name = "message") val message: String? = null
)
