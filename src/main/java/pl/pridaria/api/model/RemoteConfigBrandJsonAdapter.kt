/*
 * Converts RemoteConfigBrand to and from a JSON object with Moshi. One JsonReader.Options table
 * maps each key to an index, and fromJson dispatches on that index to a per-type delegate adapter,
 * keeping each value in a local until the object closes. Required keys fail with unexpectedNull
 * when they hold JSON null, and with missingProperty when they are absent. The eight keys from
 * migrationFormUrl onward are tracked in a bit mask, which picks between the plain constructor and
 * a reflective default-arguments constructor cached in constructorRef. toJson writes all
 * twenty-three keys in the table's order.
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
import java.math.BigDecimal

class RemoteConfigBrandJsonAdapter(
  moshi: JsonAdapterFactory,
) : JsonAdapter<RemoteConfigBrand>() {
  /**
   * Key order fixes the index that selectName returns, so the when branches and the mask bits
   * depend on it. For example, migrationFormUrl sits at index 15 and owns bit 15 (0x8000), so
   * inserting a key shifts every later index and bit.
   */
  private val options: JsonOptions = JsonOptions.of(
    "brandUid",
    "brandName",
    "bokPhoneNumber",
    "bookingPrice",
    "maxBookedBikes",
    "minCredits",
    "maxSimultaneousSubscriptions",
    "mapFilters",
    "mapLegend",
    "urlPricing",
    "urlTerms",
    "urlPrivacy",
    "urlHowItWorks",
    "urlNews",
    "walletButtonsVisibility",
    "migrationFormUrl",
    "isBookingEnabled",
    "isRfidEnabled",
    "isRouteTrackingEnabled",
    "isMarketingConsentsEnabled",
    "isUserInboxEnabled",
    "thirdPartyIntegrations",
    "isPeselRequired",
  )

  /**
   * Shared by brandUid, brandName, bokPhoneNumber and the five url keys. The trailing name only
   * labels a lookup failure and does not limit which fields use the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "brandUid",
  )

  /**
   * Serves all four BigDecimal keys. None of them clears a mask bit, so an absent key simply stays
   * null.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
    moshi.adapter(
      BigDecimal::class.java,
      emptySet(),
      "bookingPrice",
    )

  private val remoteConfigBrandMapFiltersAdapter: JsonAdapter<RemoteConfigBrandMapFilters> =
    moshi.adapter(
      RemoteConfigBrandMapFilters::class.java,
      emptySet(),
      "mapFilters",
    )

  /**
   * newParameterizedType passes the element type to Moshi, which a raw List class alone would not
   * carry.
   */
  private val listOfBrandConfigRemoteMapLegendAdapter: JsonAdapter<List<BrandConfigRemoteMapLegend>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, BrandConfigRemoteMapLegend::class.java),
      emptySet(),
      "mapLegend",
    )

  private val remoteConfigBrandWalletButtonsVisibilityAdapter:
    JsonAdapter<RemoteConfigBrandWalletButtonsVisibility> = moshi.adapter(
    RemoteConfigBrandWalletButtonsVisibility::class.java,
    emptySet(),
    "walletButtonsVisibility",
  )

  /**
   * Same String type as stringAdapter but typed nullable, so a JSON null is kept rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "migrationFormUrl",
  )

  /**
   * javaObjectType requests the boxed java.lang.Boolean, which can carry null. Shared by the six
   * flag keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(),
    "isBookingEnabled",
  )

  private val nullableListOfBrandConfigBrandIntegrationAdapter:
    JsonAdapter<List<BrandConfigBrandIntegration>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, BrandConfigBrandIntegration::class.java),
    emptySet(),
    "thirdPartyIntegrations",
  )

  @Volatile
  private var constructorRef: Constructor<RemoteConfigBrand>? = null

  /**
   * A capacity of 39 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RemoteConfigBrand)") }

  override fun fromJson(reader: JsonReader): RemoteConfigBrand {
    var brandUid: String? = null
    var brandName: String? = null
    var bokPhoneNumber: String? = null
    var bookingPrice: BigDecimal? = null
    var maxBookedBikes: BigDecimal? = null
    var minCredits: BigDecimal? = null
    var maxSimultaneousSubscriptions: BigDecimal? = null
    var mapFilters: RemoteConfigBrandMapFilters? = null
    var mapLegend: List<BrandConfigRemoteMapLegend>? = null
    var urlPricing: String? = null
    var urlTerms: String? = null
    var urlPrivacy: String? = null
    var urlHowItWorks: String? = null
    var urlNews: String? = null
    var walletButtonsVisibility: RemoteConfigBrandWalletButtonsVisibility? = null
    var migrationFormUrl: String? = null
    var isBookingEnabled: Boolean? = null
    var isRfidEnabled: Boolean? = null
    var isRouteTrackingEnabled: Boolean? = null
    var isMarketingConsentsEnabled: Boolean? = null
    var isUserInboxEnabled: Boolean? = null
    var thirdPartyIntegrations: List<BrandConfigBrandIntegration>? = null
    var isPeselRequired: Boolean? = null
    // All 32 bits start set. Each defaulted key clears the bit at its constructor position, so a
    // bit still set means the key never appeared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to keep the next iteration on a key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key whose adapter returns null fails here, which is separate from the
          // missingProperty check after the loop for absent keys. A repeated key overwrites the
          // earlier value.
          brandUid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("brandUid", "brandUid", reader)
        }
        1 -> {
          brandName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("brandName", "brandName", reader)
        }
        2 -> {
          bokPhoneNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bokPhoneNumber", "bokPhoneNumber", reader)
        }
        3 -> {
          // An absent key and an explicit null both leave bookingPrice null.
          bookingPrice = nullableBigDecimalAdapter.fromJson(reader)
        }
        4 -> {
          maxBookedBikes = nullableBigDecimalAdapter.fromJson(reader)
        }
        5 -> {
          minCredits = nullableBigDecimalAdapter.fromJson(reader)
        }
        6 -> {
          maxSimultaneousSubscriptions = nullableBigDecimalAdapter.fromJson(reader)
        }
        7 -> {
          mapFilters = remoteConfigBrandMapFiltersAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mapFilters", "mapFilters", reader)
        }
        8 -> {
          mapLegend = listOfBrandConfigRemoteMapLegendAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mapLegend", "mapLegend", reader)
        }
        9 -> {
          urlPricing = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlPricing", "urlPricing", reader)
        }
        10 -> {
          urlTerms = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlTerms", "urlTerms", reader)
        }
        11 -> {
          urlPrivacy = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlPrivacy", "urlPrivacy", reader)
        }
        12 -> {
          urlHowItWorks = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlHowItWorks", "urlHowItWorks", reader)
        }
        13 -> {
          urlNews = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlNews", "urlNews", reader)
        }
        14 -> {
          walletButtonsVisibility = remoteConfigBrandWalletButtonsVisibilityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("walletButtonsVisibility", "walletButtonsVisibility", reader)
        }
        15 -> {
          migrationFormUrl = nullableStringAdapter.fromJson(reader)
          // -0x8001 is ~0x8000 and clears bit 15. The bit is cleared even when the value is null,
          // so an explicit null is passed on instead of the default.
          mask0 = mask0 and -0x8001
        }
        16 -> {
          isBookingEnabled = nullableBooleanAdapter.fromJson(reader)
          // Each following branch clears the next bit up, ending with bit 22 (~0x400000) for
          // isPeselRequired.
          mask0 = mask0 and -0x10001
        }
        17 -> {
          isRfidEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x20001
        }
        18 -> {
          isRouteTrackingEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x40001
        }
        19 -> {
          isMarketingConsentsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x80001
        }
        20 -> {
          isUserInboxEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x100001
        }
        21 -> {
          thirdPartyIntegrations = nullableListOfBrandConfigBrandIntegrationAdapter.fromJson(reader)
          mask0 = mask0 and -0x200001
        }
        22 -> {
          isPeselRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x400001
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object.
    reader.endObject()
    // -0x7f8001 is ~0x7f8000, meaning bits 15 to 22 are all cleared: every defaulted key appeared,
    // and the plain constructor takes the values as read. If only isPeselRequired was missing,
    // mask0 is -0x3f8001 (~0x3f8000). The test then fails, and the path below supplies that key's
    // default.
    if (mask0 == -0x7f8001) {
      return RemoteConfigBrand(
        brandUid = brandUid ?: throw Util.missingProperty("brandUid", "brandUid", reader),
        brandName = brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
        bokPhoneNumber = bokPhoneNumber ?: throw Util.missingProperty("bokPhoneNumber", "bokPhoneNumber", reader),
        bookingPrice = bookingPrice,
        maxBookedBikes = maxBookedBikes,
        minCredits = minCredits,
        maxSimultaneousSubscriptions = maxSimultaneousSubscriptions,
        mapFilters = mapFilters ?: throw Util.missingProperty("mapFilters", "mapFilters", reader),
        mapLegend = mapLegend ?: throw Util.missingProperty("mapLegend", "mapLegend", reader),
        urlPricing = urlPricing ?: throw Util.missingProperty("urlPricing", "urlPricing", reader),
        urlTerms = urlTerms ?: throw Util.missingProperty("urlTerms", "urlTerms", reader),
        urlPrivacy = urlPrivacy ?: throw Util.missingProperty("urlPrivacy", "urlPrivacy", reader),
        urlHowItWorks = urlHowItWorks ?: throw Util.missingProperty("urlHowItWorks", "urlHowItWorks", reader),
        urlNews = urlNews ?: throw Util.missingProperty("urlNews", "urlNews", reader),
        walletButtonsVisibility = walletButtonsVisibility ?: throw Util.missingProperty(
          "walletButtonsVisibility",
          "walletButtonsVisibility",
          reader,
        ),
        migrationFormUrl = migrationFormUrl,
        isBookingEnabled = isBookingEnabled,
        isRfidEnabled = isRfidEnabled,
        isRouteTrackingEnabled = isRouteTrackingEnabled,
        isMarketingConsentsEnabled = isMarketingConsentsEnabled,
        isUserInboxEnabled = isUserInboxEnabled,
        thirdPartyIntegrations = thirdPartyIntegrations,
        isPeselRequired = isPeselRequired,
      )
    }
    // Reads the field once into a local, and a cached value skips the reflective lookup.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Lists the 23 property types in declaration order, then the Int mask and the
      // DefaultConstructorMarker type. Any property added or retyped in RemoteConfigBrand must be
      // mirrored here and in both construction calls, or the lookup throws.
      localConstructor = RemoteConfigBrand::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        BigDecimal::class.java,
        BigDecimal::class.java,
        BigDecimal::class.java,
        BigDecimal::class.java,
        RemoteConfigBrandMapFilters::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        RemoteConfigBrandWalletButtonsVisibility::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        List::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).apply {
          // The qualified this names the adapter, since inside apply this is the Constructor.
          this@RemoteConfigBrandJsonAdapter.constructorRef = this
        }
    }
    // Required keys are still checked for absence. mask0 tells the constructor which parameters
    // take their defaults, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
      brandUid ?: throw Util.missingProperty("brandUid", "brandUid", reader),
      brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
      bokPhoneNumber ?: throw Util.missingProperty("bokPhoneNumber", "bokPhoneNumber", reader),
      bookingPrice,
      maxBookedBikes,
      minCredits,
      maxSimultaneousSubscriptions,
      mapFilters ?: throw Util.missingProperty("mapFilters", "mapFilters", reader),
      mapLegend ?: throw Util.missingProperty("mapLegend", "mapLegend", reader),
      urlPricing ?: throw Util.missingProperty("urlPricing", "urlPricing", reader),
      urlTerms ?: throw Util.missingProperty("urlTerms", "urlTerms", reader),
      urlPrivacy ?: throw Util.missingProperty("urlPrivacy", "urlPrivacy", reader),
      urlHowItWorks ?: throw Util.missingProperty("urlHowItWorks", "urlHowItWorks", reader),
      urlNews ?: throw Util.missingProperty("urlNews", "urlNews", reader),
      walletButtonsVisibility ?: throw Util.missingProperty("walletButtonsVisibility", "walletButtonsVisibility", reader),
      migrationFormUrl,
      isBookingEnabled,
      isRfidEnabled,
      isRouteTrackingEnabled,
      isMarketingConsentsEnabled,
      isUserInboxEnabled,
      thirdPartyIntegrations,
      isPeselRequired,
      mask0,
      null,
    )
  }

  /**
   * Writes every key in options order. Null properties go to their adapters, and whether a null is
   * actually emitted follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteConfigBrand?) {
    // Null input is rejected, and the message points to nullSafe() for callers that need a
    // nullable adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandUid")
    stringAdapter.toJson(writer, value_.brandUid)
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("bokPhoneNumber")
    stringAdapter.toJson(writer, value_.bokPhoneNumber)
    writer.name("bookingPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.bookingPrice)
    writer.name("maxBookedBikes")
    nullableBigDecimalAdapter.toJson(writer, value_.maxBookedBikes)
    writer.name("minCredits")
    nullableBigDecimalAdapter.toJson(writer, value_.minCredits)
    writer.name("maxSimultaneousSubscriptions")
    nullableBigDecimalAdapter.toJson(writer, value_.maxSimultaneousSubscriptions)
    writer.name("mapFilters")
    remoteConfigBrandMapFiltersAdapter.toJson(writer, value_.mapFilters)
    writer.name("mapLegend")
    listOfBrandConfigRemoteMapLegendAdapter.toJson(writer, value_.mapLegend)
    writer.name("urlPricing")
    stringAdapter.toJson(writer, value_.urlPricing)
    writer.name("urlTerms")
    stringAdapter.toJson(writer, value_.urlTerms)
    writer.name("urlPrivacy")
    stringAdapter.toJson(writer, value_.urlPrivacy)
    writer.name("urlHowItWorks")
    stringAdapter.toJson(writer, value_.urlHowItWorks)
    writer.name("urlNews")
    stringAdapter.toJson(writer, value_.urlNews)
    writer.name("walletButtonsVisibility")
    remoteConfigBrandWalletButtonsVisibilityAdapter.toJson(writer, value_.walletButtonsVisibility)
    writer.name("migrationFormUrl")
    nullableStringAdapter.toJson(writer, value_.migrationFormUrl)
    writer.name("isBookingEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isBookingEnabled)
    writer.name("isRfidEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isRfidEnabled)
    writer.name("isRouteTrackingEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isRouteTrackingEnabled)
    writer.name("isMarketingConsentsEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isMarketingConsentsEnabled)
    writer.name("isUserInboxEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isUserInboxEnabled)
    writer.name("thirdPartyIntegrations")
    nullableListOfBrandConfigBrandIntegrationAdapter.toJson(writer, value_.thirdPartyIntegrations)
    writer.name("isPeselRequired")
    nullableBooleanAdapter.toJson(writer, value_.isPeselRequired)
    writer.endObject()
  }
}
