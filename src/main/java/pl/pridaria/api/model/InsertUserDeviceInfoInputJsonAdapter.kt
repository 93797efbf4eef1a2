/*
 * Converts InsertUserDeviceInfoInput to and from a JSON object with two required members,
 * deviceType and deviceToken. deviceType goes through the DeviceType adapter taken from the Moshi
 * instance, and deviceToken goes through the String adapter. fromJson reads members in any order,
 * skips any others, and builds the input after the object closes.
 */
package pl.pridaria.api.model

public class InsertUserDeviceInfoInputJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<pl.pridaria.api.model.InsertUserDeviceInfoInput>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("deviceType", "deviceToken")

  /**
   * This adapter is resolved once, at construction, so the Moshi instance must already be able to
   * supply an adapter for DeviceType.
   */
  private val deviceTypeAdapter: com.squareup.moshi.JsonAdapter<pl.pridaria.api.model.DeviceType> =
      moshi.adapter(pl.pridaria.api.model.DeviceType::class.java, emptySet(), "deviceType")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "deviceToken")

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: pl.pridaria.api.model.InsertUserDeviceInfoInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Members are always written in a fixed order, with deviceType first.
    writer.beginObject()
    writer.name("deviceType")
    deviceTypeAdapter.toJson(writer, value_.deviceType)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InsertUserDeviceInfoInput)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): pl.pridaria.api.model.InsertUserDeviceInfoInput? {
    var deviceType: pl.pridaria.api.model.DeviceType? = null
    var deviceToken: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // How a JSON value maps to a DeviceType is decided entirely by deviceTypeAdapter. A
          // result of null is rejected here.
          deviceType = deviceTypeAdapter.fromJson(reader)
          if (deviceType == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("deviceType", "deviceType", reader)
          }
        }

        1 -> {
          deviceToken = stringAdapter.fromJson(reader)
          if (deviceToken == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("deviceToken", "deviceToken", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after the object is fully read; if both members are absent, the error names
    // deviceType.
    if (deviceType == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("deviceType", "deviceType", reader)
    }
    if (deviceToken == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("deviceToken", "deviceToken", reader)
    }
    return InsertUserDeviceInfoInput(
      deviceType = deviceType,
      deviceToken = deviceToken,
    )
  }
}
