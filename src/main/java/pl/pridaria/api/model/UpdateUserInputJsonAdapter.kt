/*
 * Converts UpdateUserInput to and from JSON with a single optional language key. fromJson records
 * in mask0 whether the key appeared and chooses either the plain constructor or the cached
 * reflected defaults constructor. toJson writes language as its only key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    /**
     * Nullable, so a JSON null for language is stored as it is instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "language")

    @Volatile
    private var constructorRef: Constructor<UpdateUserInput>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("UpdateUserInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateUserInput {
        var language: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks language as given, so an explicit null is kept and not
                    // replaced by the default.
                    mask0 = mask0 and 0x01.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning language was present. An empty object leaves mask0
        // at -1, and the reflected constructor then applies the default.
        if (mask0 == -2) {
            return UpdateUserInput(language)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UpdateUserInput::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(language, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
