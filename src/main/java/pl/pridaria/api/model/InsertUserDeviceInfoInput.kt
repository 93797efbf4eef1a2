package pl.pridaria.api.model

/*
 * Input for inserting user device info.
 *
 * @property deviceType Device type.
 * @property deviceToken Device token.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
public data class InsertUserDeviceInfoInput(
  @com.squareup.moshi.Json(name = "deviceType")
  public val deviceType: pl.pridaria.api.model.DeviceType,
  @com.squareup.moshi.Json(name = "deviceToken")
  public val deviceToken: kotlin.String,
)
