/*
 * Converts UpdateUserAgreementsInput to and from JSON, with both lists optional. fromJson records
 * in mask0 which keys it saw. If both keys were present, it calls the plain constructor. Otherwise
 * it calls Kotlin's defaults-taking constructor through reflection, so that absent keys get their
 * declared defaults. toJson visits both fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserAgreementsInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserAgreementsInput>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("agreementsToAccept", "agreementsToRevoke")

    /**
     * One List<String> adapter serves both keys, and fromJson stores whatever it returns,
     * including null, without a null check.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "agreementsToAccept"
        )

    @Volatile
    private var constructorRef: Constructor<UpdateUserAgreementsInput>? = null

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("UpdateUserAgreementsInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateUserAgreementsInput {
        var agreementsToAccept: List<String>? = null
        var agreementsToRevoke: List<String>? = null
        // All bits start set. Bit 0 is cleared when agreementsToAccept is read and bit 1 when
        // agreementsToRevoke is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    agreementsToAccept = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    agreementsToRevoke = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. With only
        // agreementsToAccept present, mask0 is -2, and the still-set bit 1 tells the constructor
        // to use the default for agreementsToRevoke.
        if (mask0 == -4) {
            return UpdateUserAgreementsInput(agreementsToAccept, agreementsToRevoke)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UpdateUserAgreementsInput::class.java.getDeclaredConstructor(
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(agreementsToAccept, agreementsToRevoke, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserAgreementsInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("agreementsToAccept")
        nullableListOfStringAdapter.toJson(writer, value_.agreementsToAccept)

        writer.name("agreementsToRevoke")
        nullableListOfStringAdapter.toJson(writer, value_.agreementsToRevoke)

        writer.endObject()
    }
}
