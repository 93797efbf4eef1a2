/*
 * Lists the language codes de, en, es, pl and uk. Moshi serializes each one under its @Json name,
 * and toString prints that same code. The companion converts to and from loose values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Supported languages List. */
@JsonClass(generateAdapter = false)
enum class SupportedLanguage(val value: String) {
  @Json(name = "de") DE("de"),

  @Json(name = "en") EN("en"),

  @Json(name = "es") ES("es"),

  @Json(name = "pl") PL("pl"),

  @Json(name = "uk") UK("uk");

  override fun toString(): String = value

  companion object {
    fun encode(input: Any?): String? {
        if (input is SupportedLanguage) {
            return input.toString()
        } else {
            return null
        }
    }
    fun decode(input: Any?): SupportedLanguage? {
        return if (input == null) {
            null
        } else {
            // Matching ignores case, so "EN" and "en" both give EN, while an unlisted code gives
            // null.
            val toCompare = input.toString().lowercase()
            SupportedLanguage.values().firstOrNull { value ->
                if (input == value) // check enum
                    true
                else // check string
                    toCompare == value.toString().lowercase()
            }
        }
    }
  }
}
