/*
 * Carries a failed-recaptcha error response with a required errorCode and defaults for timestamp,
 * message "Recaptcha failed" and httpStatus 403, serialized by Moshi.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NbplErrorRecaptchaFailed(
    @Json(name="timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name="errorCode") val errorCode: NbplErrorCode,
    @Json(name="message") val message: String = "Recaptcha failed",
    @Json(name="httpStatus") val httpStatus: Int = 403
)
