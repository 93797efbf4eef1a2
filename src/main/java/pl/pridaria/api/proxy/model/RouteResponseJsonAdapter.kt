package pl.pridaria.api.proxy.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RouteResponseJsonAdapter(
  moshi: Moshi
): JsonAdapter<RouteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  /**
   * p0_2.f builds the List type for MapRoute; the adapter is fetched once per adapter instance and
   * reused for every call.
   */
  private val listOfMapRouteAdapter: JsonAdapter<List<RouteResponse.MapRoute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteResponse.MapRoute::class.java), emptySet(), "routes")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(RouteResponse)") }

  override fun fromJson(reader: JsonReader): RouteResponse {
    var routes: List<RouteResponse.MapRoute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "routes" throws here, even though the key is present.
          routes = listOfMapRouteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes", "routes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the response never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing "routes" is caught only after the whole object is read, since the key may come in
    // any order.
    return RouteResponse(
        routes = routes ?: throw Util.missingProperty("routes", "routes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RouteResponse?) {
    // Only non-null values are written; callers wanting null support must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    listOfMapRouteAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }
}
