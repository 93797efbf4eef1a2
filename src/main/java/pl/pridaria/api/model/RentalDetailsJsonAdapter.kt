/*
 * Converts RentalDetails objects to and from JSON objects with seventeen fixed keys, handing each
 * value to a Moshi adapter resolved once in the constructor. Writing emits every key in one fixed
 * order. Reading matches keys against a prebuilt options table, keeps values in local variables,
 * and records in an integer bit mask which of the five defaulted properties were seen. After the
 * object closes, required properties are checked. The mask then decides between the ordinary
 * constructor and Kotlin's defaults constructor, which is looked up by reflection once and cached
 * in a volatile field.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * All nested adapters are resolved eagerly, so creating this adapter fails at once if Moshi cannot
 * supply an adapter for any property type.
 */
internal class RentalDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentalDetails>() {

    /**
     * This key order is the contract with fromJson: selectName returns a key's position in this
     * list, so index 6 is isParked and index 16 is usedFreeSeconds. The bit cleared in the mask
     * for a defaulted key is 1 shifted left by that same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rentalId",
        "startTime",
        "endTime",
        "startPlace",
        "endPlace",
        "bike",
        "isParked",
        "calories",
        "co2",
        "price",
        "transactions",
        "invalid",
        "imgUrlRegularBg",
        "distance",
        "priceService",
        "routePoints",
        "usedFreeSeconds",
    )

    /**
     * Shared by both String properties, rentalId and imgUrlRegularBg; the trailing name only
     * labels lookup errors, so such a message may cite rentalId for either.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rentalId",
    )

    /**
     * One instance serves startTime, endTime, calories, co2 and price; a null it returns for any
     * of them is turned into an unexpectedNull failure in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "startTime",
    )

    private val nbplPlaceAdapter: JsonAdapter<NbplPlace> = moshi.adapter(
        NbplPlace::class.java,
        emptySet(),
        "startPlace",
    )

    private val nbplBikeAdapter: JsonAdapter<NbplBike> = moshi.adapter(
        NbplBike::class.java,
        emptySet(),
        "bike",
    )

    /**
     * Serves both isParked and invalid; both are read as non-null, and the defaults constructor
     * receives them as primitive booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isParked",
    )

    /**
     * Non-null list: an explicit null for transactions fails just as a missing key does, only
     * earlier.
     */
    private val listOfTransactionAdapter: JsonAdapter<List<Transaction>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            Transaction::class.java,
        ),
        emptySet(),
        "transactions",
    )

    /**
     * Uses the boxed Integer type so that a null can be carried; shared by distance and
     * usedFreeSeconds, whose nulls are stored as they are.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "distance",
    )

    /**
     * Same BigDecimal class as bigDecimalAdapter but typed nullable, so priceService may read as
     * null without failing.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "priceService",
    )

    /**
     * routePoints may be null or absent; when it is absent, the defaults constructor supplies its
     * value.
     */
    private val nullableListOfRentalRoutePointAdapter: JsonAdapter<List<RentalRoutePoint>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            RentalRoutePoint::class.java,
        ),
        emptySet(),
        "routePoints",
    )

    /**
     * Caches the defaults constructor found by reflection; volatile makes a value stored by one
     * thread visible to others, and if two threads race on the first lookup, each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RentalDetails>? = null

    /**
     * Writes all seventeen keys in the same order as the options table, with no checks on the
     * non-null properties because their types already exclude null.
     */
    override fun toJson(writer: JsonWriter, value_: RentalDetails?) {
        // Rejects null before beginObject, so nothing partial is emitted for it.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("rentalId")
        stringAdapter.toJson(writer, value_.rentalId)
        writer.name("startTime")
        bigDecimalAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        bigDecimalAdapter.toJson(writer, value_.endTime)
        writer.name("startPlace")
        nbplPlaceAdapter.toJson(writer, value_.startPlace)
        writer.name("endPlace")
        nbplPlaceAdapter.toJson(writer, value_.endPlace)
        writer.name("bike")
        nbplBikeAdapter.toJson(writer, value_.bike)
        writer.name("isParked")
        booleanAdapter.toJson(writer, value_.isParked)
        writer.name("calories")
        bigDecimalAdapter.toJson(writer, value_.calories)
        writer.name("co2")
        bigDecimalAdapter.toJson(writer, value_.co2)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("transactions")
        listOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.name("invalid")
        booleanAdapter.toJson(writer, value_.invalid)
        writer.name("imgUrlRegularBg")
        stringAdapter.toJson(writer, value_.imgUrlRegularBg)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("priceService")
        nullableBigDecimalAdapter.toJson(writer, value_.priceService)
        writer.name("routePoints")
        nullableListOfRentalRoutePointAdapter.toJson(writer, value_.routePoints)
        writer.name("usedFreeSeconds")
        nullableIntAdapter.toJson(writer, value_.usedFreeSeconds)
        writer.endObject()
    }

    /**
     * The buffer capacity of 35 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(RentalDetails)") }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit null on a
     * required key fails at once, while a missing required key fails only after the whole object
     * has been consumed.
     */
    override fun fromJson(reader: JsonReader): RentalDetails {
        var rentalId: String? = null
        var startTime: BigDecimal? = null
        var endTime: BigDecimal? = null
        var startPlace: NbplPlace? = null
        var endPlace: NbplPlace? = null
        var bike: NbplBike? = null
        // Starts as false rather than null, so a value can be passed even when the key is absent;
        // in that case bit 6 stays set and the defaults constructor uses its own default instead.
        var isParked: Boolean? = false
        var calories: BigDecimal? = null
        var co2: BigDecimal? = null
        var price: BigDecimal? = null
        var transactions: List<Transaction>? = null
        var invalid: Boolean? = null
        var imgUrlRegularBg: String? = null
        var distance: Int? = null
        var priceService: BigDecimal? = null
        var routePoints: List<RentalRoutePoint>? = null
        var usedFreeSeconds: Int? = null
        // All bits start set, so every defaulted property counts as absent. Each defaulted key
        // that is read clears its own bit: 0x40 for index 6, and 0x2000 through 0x10000 for
        // indices 13 to 16.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped with its value, so extra fields in the input do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // For a required string, a JSON null fails immediately with the key name
                    // instead of waiting for the missing-property check.
                    rentalId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "rentalId",
                            "rentalId",
                            reader,
                        )
                }

                1 -> {
                    startTime = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "startTime",
                            "startTime",
                            reader,
                        )
                }

                2 -> {
                    endTime = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "endTime",
                            "endTime",
                            reader,
                        )
                }

                3 -> {
                    startPlace = nbplPlaceAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "startPlace",
                            "startPlace",
                            reader,
                        )
                }

                4 -> {
                    endPlace = nbplPlaceAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "endPlace",
                            "endPlace",
                            reader,
                        )
                }

                5 -> {
                    bike = nbplBikeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "bike",
                            "bike",
                            reader,
                        )
                }

                6 -> {
                    isParked = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isParked",
                            "isParked",
                            reader,
                        )
                    // Cleared only after a non-null read; an explicit null for isParked throws
                    // first and never reaches this line.
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    calories = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "calories",
                            "calories",
                            reader,
                        )
                }

                8 -> {
                    co2 = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "co2",
                            "co2",
                            reader,
                        )
                }

                9 -> {
                    price = bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "price",
                            "price",
                            reader,
                        )
                }

                10 -> {
                    transactions = listOfTransactionAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "transactions",
                            "transactions",
                            reader,
                        )
                }

                11 -> {
                    invalid = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "invalid",
                            "invalid",
                            reader,
                        )
                }

                12 -> {
                    imgUrlRegularBg = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "imgUrlRegularBg",
                            "imgUrlRegularBg",
                            reader,
                        )
                }

                13 -> {
                    // For a nullable property, a JSON null is stored and still counts as present,
                    // so the bit is cleared and the default is not used; only an absent key keeps
                    // the default.
                    distance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    priceService = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    routePoints = nullableListOfRentalRoutePointAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    usedFreeSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        return if (mask0 == -122945) {
            // Reached only when mask0 is -122945, which is -1 with the five defaulted bits cleared
            // (0x40 + 0x2000 + 0x4000 + 0x8000 + 0x10000 = 122944). Every defaulted key was read,
            // so the cast of isParked cannot meet a null, and the other four are passed even if
            // the JSON gave null.
            RentalDetails(
                rentalId = rentalId
                    ?: throw missingProperty("rentalId", "rentalId", reader),
                startTime = startTime
                    ?: throw missingProperty("startTime", "startTime", reader),
                endTime = endTime
                    ?: throw missingProperty("endTime", "endTime", reader),
                startPlace = startPlace
                    ?: throw missingProperty("startPlace", "startPlace", reader),
                endPlace = endPlace
                    ?: throw missingProperty("endPlace", "endPlace", reader),
                bike = bike
                    ?: throw missingProperty("bike", "bike", reader),
                isParked = isParked as Boolean,
                calories = calories
                    ?: throw missingProperty("calories", "calories", reader),
                co2 = co2
                    ?: throw missingProperty("co2", "co2", reader),
                price = price
                    ?: throw missingProperty("price", "price", reader),
                transactions = transactions
                    ?: throw missingProperty("transactions", "transactions", reader),
                invalid = invalid
                    ?: throw missingProperty("invalid", "invalid", reader),
                imgUrlRegularBg = imgUrlRegularBg
                    ?: throw missingProperty(
                        "imgUrlRegularBg",
                        "imgUrlRegularBg",
                        reader,
                    ),
                distance = distance,
                priceService = priceService,
                routePoints = routePoints,
                usedFreeSeconds = usedFreeSeconds,
            )
        } else {
            // Synthetic defaults constructor: the mask marks which defaulted properties are missing.
            val localConstructor: Constructor<RentalDetails> = this.constructorRef
                ?: RentalDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    NbplPlace::class.java,
                    NbplPlace::class.java,
                    NbplBike::class.java,
                    Boolean::class.javaPrimitiveType,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    BigDecimal::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the parameter order of the looked-up signature: the seventeen
            // values, then mask0, then null for the marker. For example, if only routePoints is
            // absent, mask0 is -122945 + 0x8000 = -90177, and the set bit 15 tells the constructor
            // to use its default for routePoints and ignore the null passed for it.
            localConstructor.newInstance(
                rentalId ?: throw missingProperty("rentalId", "rentalId", reader),
                startTime ?: throw missingProperty("startTime", "startTime", reader),
                endTime ?: throw missingProperty("endTime", "endTime", reader),
                startPlace ?: throw missingProperty("startPlace", "startPlace", reader),
                endPlace ?: throw missingProperty("endPlace", "endPlace", reader),
                bike ?: throw missingProperty("bike", "bike", reader),
                isParked,
                calories ?: throw missingProperty("calories", "calories", reader),
                co2 ?: throw missingProperty("co2", "co2", reader),
                price ?: throw missingProperty("price", "price", reader),
                transactions ?: throw missingProperty("transactions", "transactions", reader),
                invalid ?: throw missingProperty("invalid", "invalid", reader),
                imgUrlRegularBg ?: throw missingProperty(
                    "imgUrlRegularBg",
                    "imgUrlRegularBg",
                    reader,
                ),
                distance,
                priceService,
                routePoints,
                usedFreeSeconds,
                mask0,
                null,
            )
        }
    }
}
