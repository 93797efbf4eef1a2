/*
 * Converts ActiveRental between JSON objects and instances through Moshi, handing each field's
 * value to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables and rejects JSON null for non-nullable fields. It then builds the
 * object through the primary constructor, or, when any of the three defaulted fields is absent,
 * through a default-arguments constructor fetched by reflection and cached in constructorRef.
 * toJson writes every field in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class ActiveRentalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveRental>() {
  /**
   * Key order here fixes the indexes selectName returns, so reordering it requires renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bike", "code", "bikeType", "isParkable",
      "isParked", "isFramelockOpen", "rentalId", "startPlaceUid", "startPlaceName", "startTime",
      "imgUrlProfile")

  /**
   * Shared by all five non-null string fields; it can still yield null for a JSON null, which
   * fromJson checks after each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bike")

  private val bikeTypeAdapter: JsonAdapter<BikeType> = moshi.adapter(BikeType::class.java,
      emptySet(), "bikeType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isParkable")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "startTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUrlProfile")

  /**
   * Filled lazily on the first decode that lacks a defaulted field; concurrent first calls may
   * each do the lookup and store the same constructor, so no lock is used.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveRental>? = null

  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ActiveRental)") }

  public override fun fromJson(reader: JsonReader): ActiveRental {
    var bike: String? = null
    var code: String? = null
    var bikeType: BikeType? = null
    var isParkable: Boolean? = null
    // Starts at false rather than null so the primitive constructor parameter always receives a
    // value; when the key is absent that placeholder is ignored because mask0 keeps the field's
    // bit set.
    var isParked: Boolean? = false
    var isFramelockOpen: Boolean? = false
    var rentalId: String? = null
    var startPlaceUid: String? = null
    var startPlaceName: String? = null
    var startTime: BigDecimal? = null
    var imgUrlProfile: String? = null
    // All bits set means every defaulted parameter is still unset; bits 4, 5 and 10 match the
    // parameter positions of isParked, isFramelockOpen and imgUrlProfile and are cleared as those
    // keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, so the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bike = stringAdapter.fromJson(reader)
          if (bike == null) {
            // unexpectedNull covers a key present with JSON null; missingProperty further down
            // covers a key that never appeared.
            throw Util.unexpectedNull("bike", "bike", reader)
          }
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        2 -> {
          bikeType = bikeTypeAdapter.fromJson(reader)
          if (bikeType == null) {
            throw Util.unexpectedNull("bikeType", "bikeType", reader)
          }
        }
        3 -> {
          isParkable = booleanAdapter.fromJson(reader)
          if (isParkable == null) {
            throw Util.unexpectedNull("isParkable", "isParkable", reader)
          }
        }
        4 -> {
          isParked = booleanAdapter.fromJson(reader)
          if (isParked == null) {
            throw Util.unexpectedNull("isParked", "isParked", reader)
          }

          // Clears bit 4 (0x10), marking isParked as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isFramelockOpen = booleanAdapter.fromJson(reader)
          if (isFramelockOpen == null) {
            throw Util.unexpectedNull("isFramelockOpen", "isFramelockOpen", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          rentalId = stringAdapter.fromJson(reader)
          if (rentalId == null) {
            throw Util.unexpectedNull("rentalId", "rentalId", reader)
          }
        }
        7 -> {
          startPlaceUid = stringAdapter.fromJson(reader)
          if (startPlaceUid == null) {
            throw Util.unexpectedNull("startPlaceUid", "startPlaceUid", reader)
          }
        }
        8 -> {
          startPlaceName = stringAdapter.fromJson(reader)
          if (startPlaceName == null) {
            throw Util.unexpectedNull("startPlaceName", "startPlaceName", reader)
          }
        }
        9 -> {
          startTime = bigDecimalAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
        10 -> {
          // No null check: an explicit JSON null counts as present and clears bit 10, so null is
          // passed instead of the default.
          imgUrlProfile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Worked example: reading all three defaulted keys gives -1 with 0x10, 0x20 and 0x400 cleared,
    // which is 0xfffffbcf; with only isParked read the mask is 0xffffffef and decoding falls
    // through to the reflection path.
    if (mask0 == 0xfffffbcf.toInt()) {
      // Every property with a default value was present, so the constructor is called directly
      if (bike == null) throw Util.missingProperty("bike", "bike", reader)
      if (code == null) throw Util.missingProperty("code", "code", reader)
      if (bikeType == null) throw Util.missingProperty("bikeType", "bikeType", reader)
      if (isParkable == null) throw Util.missingProperty("isParkable", "isParkable", reader)
      return ActiveRental(
        bike = bike,
        code = code,
        bikeType = bikeType,
        isParkable = isParkable,
        isParked = isParked!!,
        isFramelockOpen = isFramelockOpen!!,
        rentalId = rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
        startPlaceUid = startPlaceUid ?: throw Util.missingProperty("startPlaceUid", "startPlaceUid",
            reader),
        startPlaceName = startPlaceName ?: throw Util.missingProperty("startPlaceName",
            "startPlaceName", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        imgUrlProfile = imgUrlProfile
      )
    }
    // Reflection constructor
    var localConstructor: Constructor<ActiveRental>? = this.constructorRef
    if (localConstructor == null) {
      // Parameter types must match ActiveRental's synthetic constructor exactly: the eleven
      // properties, then the Int bitmask and the marker type; a property added or reordered in
      // ActiveRental needs the same change here.
      localConstructor = ActiveRental::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, BikeType::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The synthetic constructor uses the declared default for each parameter whose bit is still
    // set in mask0, ignoring the placeholder passed in that slot; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        bike ?: throw Util.missingProperty("bike", "bike", reader),
        code ?: throw Util.missingProperty("code", "code", reader),
        bikeType ?: throw Util.missingProperty("bikeType", "bikeType", reader),
        isParkable ?: throw Util.missingProperty("isParkable", "isParkable", reader),
        isParked,
        isFramelockOpen,
        rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
        startPlaceUid ?: throw Util.missingProperty("startPlaceUid", "startPlaceUid", reader),
        startPlaceName ?: throw Util.missingProperty("startPlaceName", "startPlaceName", reader),
        startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        imgUrlProfile,
        mask0,

        null
    )
  }

  /**
   * Keys are written in the same order as options; a null imgUrlProfile is written as JSON null,
   * which Moshi's writer drops unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value: ActiveRental?) {
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bike")
    stringAdapter.toJson(writer, value.bike)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("bikeType")
    bikeTypeAdapter.toJson(writer, value.bikeType)
    writer.name("isParkable")
    booleanAdapter.toJson(writer, value.isParkable)
    writer.name("isParked")
    booleanAdapter.toJson(writer, value.isParked)
    writer.name("isFramelockOpen")
    booleanAdapter.toJson(writer, value.isFramelockOpen)
    writer.name("rentalId")
    stringAdapter.toJson(writer, value.rentalId)
    writer.name("startPlaceUid")
    stringAdapter.toJson(writer, value.startPlaceUid)
    writer.name("startPlaceName")
    stringAdapter.toJson(writer, value.startPlaceName)
    writer.name("startTime")
    bigDecimalAdapter.toJson(writer, value.startTime)
    writer.name("imgUrlProfile")
    nullableStringAdapter.toJson(writer, value.imgUrlProfile)
    writer.endObject()
  }
}
