/*
 * Handles one MapStep, reading start_location and end_location into start and end. Both keys share
 * a single RoutePoint adapter, in whatever order they arrive. Both must be present and non-null.
 * toJson always writes start_location before end_location.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RouteResponse_MapRoute_MapLeg_MapStepJsonAdapter(
  moshi: Moshi
): JsonAdapter<RouteResponse.MapRoute.MapLeg.MapStep>() {
  /**
   * start_location selects index 0 and end_location index 1, so their order in the input does not
   * matter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_location", "end_location")

  /**
   * This one adapter reads and writes both the start and the end point.
   */
  private val routePointAdapter: JsonAdapter<RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint> =
      moshi.adapter(RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint::class.java, emptySet(), "start")

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(RouteResponse.MapRoute.MapLeg.MapStep)") }

  override fun fromJson(reader: JsonReader): RouteResponse.MapRoute.MapLeg.MapStep {
    var start: RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint? = null
    var end: RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors name the Kotlin property and the JSON key separately, for example start and
          // start_location.
          start = routePointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start_location", reader)
        }
        1 -> {
          end = routePointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end_location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Start is checked before end, so if both are missing only start is reported.
    return RouteResponse.MapRoute.MapLeg.MapStep(
        start = start ?: throw Util.missingProperty("start", "start_location", reader),
        end = end ?: throw Util.missingProperty("end", "end_location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RouteResponse.MapRoute.MapLeg.MapStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed at start_location, then end_location.
    writer.beginObject()
    writer.name("start_location")
    routePointAdapter.toJson(writer, value_.start)
    writer.name("end_location")
    routePointAdapter.toJson(writer, value_.end)
    writer.endObject()
  }
}
