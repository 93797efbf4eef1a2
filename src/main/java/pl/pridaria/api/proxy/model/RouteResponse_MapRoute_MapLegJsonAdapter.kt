package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RouteResponse_MapRoute_MapLegJsonAdapter(
  moshi: Moshi
): JsonAdapter<RouteResponse.MapRoute.MapLeg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps")

  /**
   * Steps are decoded through a list adapter obtained once via p0_2.f and kept for the adapter's
   * lifetime.
   */
  private val listOfMapStepAdapter: JsonAdapter<List<RouteResponse.MapRoute.MapLeg.MapStep>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteResponse.MapRoute.MapLeg.MapStep::class.java), emptySet(), "steps")

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(RouteResponse.MapRoute.MapLeg)") }

  override fun fromJson(reader: JsonReader): RouteResponse.MapRoute.MapLeg {
    var steps: List<RouteResponse.MapRoute.MapLeg.MapStep>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "steps" value is rejected immediately rather than defaulting to an empty list.
          steps = listOfMapStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the stream aligned for the next field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing "steps" throws only after the object is fully consumed.
    return RouteResponse.MapRoute.MapLeg(
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RouteResponse.MapRoute.MapLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    listOfMapStepAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }
}
