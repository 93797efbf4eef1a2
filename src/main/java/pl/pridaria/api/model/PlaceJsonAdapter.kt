/*
 * Reads and writes Place as a JSON object of eleven keys, using one delegate adapter per property
 * type taken from the Moshi instance at construction. fromJson gathers values into nullable locals
 * and uses a bit mask to record which of the three defaulted properties the input supplied. If all
 * three were supplied, it calls the Place constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, and the mask lets the absent properties take
 * their declared defaults; that constructor is looked up once and cached.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class PlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Place>() {
    /**
     * Positions 0 to 10 match the when branches in fromJson and Place's parameter order, which is
     * why number, terminalType and imgUrlPlaceDot at 8, 9 and 10 use mask bits 0x100, 0x200 and
     * 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "name", "placeType", "geoCoords", "availabilityStatus",
        "bikeTypes", "bikes", "isPlaceNameHidden", "number", "terminalType", "imgUrlPlaceDot"
    )
    /**
     * Serves both uid and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val placeTypeAdapter: JsonAdapter<PlaceType> = moshi.adapter(PlaceType::class.java, emptySet(), "placeType")
    private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java, emptySet(), "geoCoords")
    private val availabilityStatusAdapter: JsonAdapter<AvailabilityStatus> = moshi.adapter(AvailabilityStatus::class.java, emptySet(), "availabilityStatus")
    private val listOfBikeTypesAggregatedAdapter: JsonAdapter<List<BikeTypesAggregated>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BikeTypesAggregated::class.java), emptySet(), "bikeTypes")
    private val listOfBikeInfoAdapter: JsonAdapter<List<BikeInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, BikeInfo::class.java), emptySet(), "bikes")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPlaceNameHidden")
    /**
     * Declared nullable because its result is stored as is, with no unexpectedNull check after it.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "number")
    private val nullableTerminalTypeAdapter: JsonAdapter<TerminalType?> = moshi.adapter(TerminalType::class.java, emptySet(), "terminalType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imgUrlPlaceDot")

    /**
     * Caches the reflective constructor between calls. Concurrent first calls may each look it up
     * and store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<Place>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Place)"

    override fun fromJson(reader: JsonReader): Place {
        reader.beginObject()
        var uid: String? = null
        var name: String? = null
        var placeType: PlaceType? = null
        var geoCoords: GeoCoords? = null
        var availabilityStatus: AvailabilityStatus? = null
        var bikeTypes: List<BikeTypesAggregated>? = null
        var bikes: List<BikeInfo>? = null
        var isPlaceNameHidden: Boolean? = null
        var number: BigDecimal? = null
        var terminalType: TerminalType? = null
        var imgUrlPlaceDot: String? = null
        // Starts with all 32 bits set, and a set bit means the constructor parameter at that
        // position takes its default. Only bits 8, 9 and 10 are ever cleared; the bits for
        // required parameters stay set, but Kotlin consults only the bits of parameters that
        // declare defaults.
        var mask_ = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that arrives as JSON null fails right here, while a key that
                // never arrives is reported after the loop.
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) throw Util.unexpectedNull("uid", "uid", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    placeType = placeTypeAdapter.fromJson(reader)
                    if (placeType == null) throw Util.unexpectedNull("placeType", "placeType", reader)
                }
                3 -> {
                    geoCoords = geoCoordsAdapter.fromJson(reader)
                    if (geoCoords == null) throw Util.unexpectedNull("geoCoords", "geoCoords", reader)
                }
                4 -> {
                    availabilityStatus = availabilityStatusAdapter.fromJson(reader)
                    if (availabilityStatus == null) throw Util.unexpectedNull("availabilityStatus", "availabilityStatus", reader)
                }
                5 -> {
                    bikeTypes = listOfBikeTypesAggregatedAdapter.fromJson(reader)
                    if (bikeTypes == null) throw Util.unexpectedNull("bikeTypes", "bikeTypes", reader)
                }
                6 -> {
                    bikes = listOfBikeInfoAdapter.fromJson(reader)
                    if (bikes == null) throw Util.unexpectedNull("bikes", "bikes", reader)
                }
                7 -> {
                    isPlaceNameHidden = booleanAdapter.fromJson(reader)
                    if (isPlaceNameHidden == null) throw Util.unexpectedNull("isPlaceNameHidden", "isPlaceNameHidden", reader)
                }
                // The bit is cleared even when the value is JSON null, so an explicit null is
                // passed through directly, whereas a missing key gets the same null from the
                // default.
                8 -> {
                    number = nullableBigDecimalAdapter.fromJson(reader)
                    mask_ = mask_ and 0x100.inv()
                }
                9 -> {
                    terminalType = nullableTerminalTypeAdapter.fromJson(reader)
                    mask_ = mask_ and 0x200.inv()
                }
                10 -> {
                    imgUrlPlaceDot = nullableStringAdapter.fromJson(reader)
                    mask_ = mask_ and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF8FF is all ones with bits 8 to 10 cleared, so this branch runs only when all
        // three optional keys appeared. For example, input with number and imgUrlPlaceDot but no
        // terminalType gives -1 and ~0x100 and ~0x400 = 0xFFFFFAFF, which falls to the reflective
        // branch with bit 9 still set.
        return if (mask_ == 0xFFFFF8FF.toInt()) {
            Place(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                placeType = placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
                geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
                availabilityStatus = availabilityStatus ?: throw Util.missingProperty("availabilityStatus", "availabilityStatus", reader),
                bikeTypes = bikeTypes ?: throw Util.missingProperty("bikeTypes", "bikeTypes", reader),
                bikes = bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
                isPlaceNameHidden = isPlaceNameHidden ?: throw Util.missingProperty("isPlaceNameHidden",
                    "isPlaceNameHidden", reader),
                number = number,
                terminalType = terminalType,
                imgUrlPlaceDot = imgUrlPlaceDot
            )
        } else {
            // The types mirror Place's eleven parameters followed by the Int mask and the marker
            // type. The primitive Boolean and Int classes are needed for the signature to match,
            // and this list must change whenever Place's parameters do.
            val localConstructor = constructorRef ?: Place::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PlaceType::class.java,
                GeoCoords::class.java,
                AvailabilityStatus::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                BigDecimal::class.java,
                TerminalType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required values are still checked for absence first. The trailing null fills the
            // marker parameter, and mask_ selects which of the last three arguments are replaced
            // by defaults.
            localConstructor.newInstance(
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
                geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
                availabilityStatus ?: throw Util.missingProperty("availabilityStatus", "availabilityStatus", reader),
                bikeTypes ?: throw Util.missingProperty("bikeTypes", "bikeTypes", reader),
                bikes ?: throw Util.missingProperty("bikes", "bikes", reader),
                isPlaceNameHidden ?: throw Util.missingProperty("isPlaceNameHidden", "isPlaceNameHidden", reader),
                number,
                terminalType,
                imgUrlPlaceDot,
                mask_,
                null
            )
        }
    }

    /**
     * Writes every key in the order of options, handing null optionals to their nullable adapters,
     * and uses neither the mask nor the cached constructor.
     */
    override fun toJson(writer: JsonWriter, value_: Place?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeType")
        placeTypeAdapter.toJson(writer, value_.placeType)
        writer.name("geoCoords")
        geoCoordsAdapter.toJson(writer, value_.geoCoords)
        writer.name("availabilityStatus")
        availabilityStatusAdapter.toJson(writer, value_.availabilityStatus)
        writer.name("bikeTypes")
        listOfBikeTypesAggregatedAdapter.toJson(writer, value_.bikeTypes)
        writer.name("bikes")
        listOfBikeInfoAdapter.toJson(writer, value_.bikes)
        writer.name("isPlaceNameHidden")
        booleanAdapter.toJson(writer, value_.isPlaceNameHidden)
        writer.name("number")
        nullableBigDecimalAdapter.toJson(writer, value_.number)
        writer.name("terminalType")
        nullableTerminalTypeAdapter.toJson(writer, value_.terminalType)
        writer.name("imgUrlPlaceDot")
        nullableStringAdapter.toJson(writer, value_.imgUrlPlaceDot)
        writer.endObject()
    }
}
