/*
 * Device platforms whose JSON names and string values are identical, with helpers that convert
 * loosely typed values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeviceType(
    val value: String,
) {
  @Json(name = "ANDROID")
  ANDROID("ANDROID"),
  @Json(name = "IOS")
  IOS("IOS"),
  @Json(name = "HUAWEI")
  HUAWEI("HUAWEI");

  override fun toString(): String = value
  companion object {
    /**
     * Matches by identity or by case-insensitive comparison with value, so "ios" gives IOS. Input
     * with no match returns null.
     */
    fun decode(value: Any?): DeviceType? = if (value == null) null else entries.find {
      value === it || value.toString().lowercase() == it.toString().lowercase()
    }
    fun encode(value: Any?): String? = if (value is DeviceType) "$value" else null
  }
}
