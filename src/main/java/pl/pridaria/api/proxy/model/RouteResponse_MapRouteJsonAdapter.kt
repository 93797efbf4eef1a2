package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RouteResponse_MapRouteJsonAdapter(
  moshi: Moshi
): JsonAdapter<RouteResponse.MapRoute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("legs")

  /**
   * The list adapter for legs is built once through p0_2.f and shared across calls.
   */
  private val listOfMapLegAdapter: JsonAdapter<List<RouteResponse.MapRoute.MapLeg>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteResponse.MapRoute.MapLeg::class.java), emptySet(), "legs")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(RouteResponse.MapRoute)") }

  override fun fromJson(reader: JsonReader): RouteResponse.MapRoute {
    var legs: List<RouteResponse.MapRoute.MapLeg>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "legs" key holding null throws, so an empty route must arrive as an empty array.
          legs = listOfMapLegAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legs", "legs", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of "legs" is checked here, after endObject, so key order in the JSON does not
    // matter.
    return RouteResponse.MapRoute(
        legs = legs ?: throw Util.missingProperty("legs", "legs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RouteResponse.MapRoute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("legs")
    listOfMapLegAdapter.toJson(writer, value_.legs)
    writer.endObject()
  }
}
