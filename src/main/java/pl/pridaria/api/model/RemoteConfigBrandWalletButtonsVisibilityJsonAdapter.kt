/*
 * Reads and writes RemoteConfigBrandWalletButtonsVisibility as a JSON object with four optional
 * boolean keys, all handled by one shared nullable Boolean adapter. fromJson records in a bitmask
 * which keys it read. When all four were read it calls the primary constructor. Otherwise it looks
 * up the synthetic defaults constructor by reflection, caches it, and passes the mask so that
 * absent properties take their defaults. toJson writes the four names in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigBrandWalletButtonsVisibilityJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigBrandWalletButtonsVisibility>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches
     * below depend on it.
     */
    private val options = JsonReader.Options.of("paymentCard", "funds", "subscription", "voucher");
    /**
     * One adapter serves all four properties because they share the Boolean? type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paymentCard")
    /**
     * Caches the reflected defaults constructor across calls; concurrent first calls may each look
     * it up and store it.
     */
    @Volatile
    private var constructorRef : Constructor<RemoteConfigBrandWalletButtonsVisibility>? = null

    override fun fromJson(reader: JsonReader): RemoteConfigBrandWalletButtonsVisibility {
        var paymentCard: Boolean? = null;
        var funds: Boolean? = null;
        var subscription: Boolean? = null;
        var voucher: Boolean? = null;
        // A set bit marks a property that was not read, so its default value applies.
        var intent = -1;

        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentCard = nullableBooleanAdapter.fromJson(reader);
                    // Each branch clears the bit at its property's index: -2, -3, -5 and -9 are -1
                    // with bit 0, 1, 2 or 3 cleared. A repeated key is read again and the last
                    // value wins.
                    intent = (intent and -2)
                }
                1 -> {
                    funds = nullableBooleanAdapter.fromJson(reader);
                    intent = (intent and -3)
                }
                2 -> {
                    subscription = nullableBooleanAdapter.fromJson(reader);
                    intent = (intent and -5)
                }
                3 -> {
                    voucher = nullableBooleanAdapter.fromJson(reader);
                    intent = (intent and -9)
                }
                -1 -> {
                    // selectName returned -1 because the key is not in options, so its name and
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        // -16 is -1 with the low four bits cleared, meaning every key was present. For example,
        // JSON holding only funds leaves intent at -3, so this test fails and the defaults path
        // runs.
        if (intent == -16) {
            return RemoteConfigBrandWalletButtonsVisibility(paymentCard, funds, subscription, voucher);
        }

        // Some properties are missing: use the synthetic constructor that fills in defaults.
        val localConstructor: Constructor<RemoteConfigBrandWalletButtonsVisibility>? = this.constructorRef;
        val realConstructor: Constructor<RemoteConfigBrandWalletButtonsVisibility>;
        if (localConstructor == null) {
            // The synthetic constructor takes the four properties, then the int mask, then the
            // marker type.
            realConstructor = RemoteConfigBrandWalletButtonsVisibility::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = realConstructor
        } else {
            realConstructor = localConstructor;
        }

        // Each set bit in the mask makes the constructor use that property's default. With intent
        // -3, bits 0, 2 and 3 are set, so paymentCard, subscription and voucher take their
        // defaults while funds keeps the value read. The marker argument is null.
        return realConstructor.newInstance(paymentCard,
            funds,
            subscription,
            voucher,
            intent,
            null)
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfigBrandWalletButtonsVisibility?) {
        if (value == null) {
            // Null values are rejected; callers that need null output must wrap the adapter as the
            // message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("paymentCard" );
        nullableBooleanAdapter.toJson(writer, value.paymentCard);
        writer.name("funds");
        nullableBooleanAdapter.toJson(writer, value.funds);
        writer.name("subscription");
        nullableBooleanAdapter.toJson(writer, value.subscription);
        writer.name("voucher");
        nullableBooleanAdapter.toJson(writer, value.voucher);
        writer.endObject();
    }

    override fun toString(): String {
        // 62 is the exact length of the returned string and is used as the builder's initial
        // capacity.
        return buildString(62) { append("GeneratedJsonAdapter(RemoteConfigBrandWalletButtonsVisibility)") }
    }
}
