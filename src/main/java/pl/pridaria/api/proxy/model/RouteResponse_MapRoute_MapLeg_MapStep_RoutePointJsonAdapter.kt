/*
 * Handles one RoutePoint object, reading lat and lng as numbers through a shared Double adapter.
 * Both keys are required and non-null, and any extra keys are skipped. For example, {"lat": 52.2,
 * "x": 1, "lng": 21.0} yields RoutePoint(52.2, 21.0). toJson writes lat and then lng.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RouteResponse_MapRoute_MapLeg_MapStep_RoutePointJsonAdapter(
  moshi: Moshi
): JsonAdapter<RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint>() {
  /**
   * "lat" selects 0 and "lng" selects 1, and any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * The same Double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

  override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint)") }

  override fun fromJson(reader: JsonReader): RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either coordinate fails here rather than defaulting to zero.
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        1 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without lat, the error concerns lat even if lng is also absent.
    return RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output holds only lat and lng, in that order.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
