/*
 * Converts RemoteConfigBrandMapFilters to and from JSON with Moshi. fromJson reads the three keys
 * into locals and clears one mask bit for each key it sees. When all three appear, it calls the
 * constructor directly. Otherwise it passes the mask to a cached default-arguments constructor, so
 * absent fields take their declared defaults. toJson writes the three keys in options order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigBrandMapFiltersJsonAdapter(
  moshi: JsonAdapterFactory,
) : JsonAdapter<RemoteConfigBrandMapFilters>() {
  /**
   * Indices 0 to 2 match mask bits 0x1, 0x2 and 0x4 in fromJson, so reordering keys remaps the
   * bits.
   */
  private val options: JsonOptions = JsonOptions.of(
    "bikes",
    "bikesAtStations",
    "bikesOutsideStations",
  )

  private val nullableListOfBrandConfigRemoteMapFilterBikeAdapter:
    JsonAdapter<List<BrandConfigRemoteMapFilterBike>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, BrandConfigRemoteMapFilterBike::class.java),
    emptySet(),
    "bikes",
  )

  /**
   * Boxed Boolean allows null, and both flag keys share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(),
    "bikesAtStations",
  )

  /**
   * Filled on the first reflective build and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteConfigBrandMapFilters>? = null

  override fun toString(): String =
    buildString(49) { append("GeneratedJsonAdapter(RemoteConfigBrandMapFilters)") }

  override fun fromJson(reader: JsonReader): RemoteConfigBrandMapFilters {
    var bikes: List<BrandConfigRemoteMapFilterBike>? = null
    var bikesAtStations: Boolean? = null
    var bikesOutsideStations: Boolean? = null
    // All bits start set, and a set bit marks a key that did not appear.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped below, name and value together.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bikes = nullableListOfBrandConfigRemoteMapFilterBikeAdapter.fromJson(reader)
          // 0x1.inv() clears bit 0. A key holding JSON null still clears its bit, so that null
          // replaces the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          bikesAtStations = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          bikesOutsideStations = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is ~0x7, meaning all three bits are cleared. With only bikes present, mask0 is
    // 0xfffffffe, so the test fails and both flags take their defaults through the reflective
    // constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return RemoteConfigBrandMapFilters(
        bikes = bikes,
        bikesAtStations = bikesAtStations,
        bikesOutsideStations = bikesOutsideStations,
      )
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The parameter types must match the declared default-arguments constructor exactly, or the
      // lookup throws.
      localConstructor = RemoteConfigBrandMapFilters::class.java.getDeclaredConstructor(
        List::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).apply {
          this@RemoteConfigBrandMapFiltersJsonAdapter.constructorRef = this
        }
    }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      bikes,
      bikesAtStations,
      bikesOutsideStations,
      mask0,
      null,
    )
  }

  /**
   * Rejects null input. Null fields are passed to their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteConfigBrandMapFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bikes")
    nullableListOfBrandConfigRemoteMapFilterBikeAdapter.toJson(writer, value_.bikes)
    writer.name("bikesAtStations")
    nullableBooleanAdapter.toJson(writer, value_.bikesAtStations)
    writer.name("bikesOutsideStations")
    nullableBooleanAdapter.toJson(writer, value_.bikesOutsideStations)
    writer.endObject()
  }
}
