/*
 * Converts ProblemSubcategory to and from a JSON object with the keys uid and name, using an Int
 * adapter and a String adapter from the Moshi instance. fromJson accepts the keys in any order and
 * skips unknown ones. It fails if either field is null or absent. toJson writes uid and then name
 * and rejects a null subcategory.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ProblemSubcategory (
 *  val uid: Int,
 *  val name: String
 * )
 * ```
 * @see[JsonAdapter]
 */
class ProblemSubcategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ProblemSubcategory>() {

    /**
     * @see[ProblemSubcategory]
     */
    private val options = JsonReader.Options.of("uid", "name")

    /**
     * @see[Moshi.adapter]
     * @see[Int]
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uid")

    /**
     * @see[Moshi.adapter]
     * @see[String]
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): ProblemSubcategory {
        // These are nullable so that "not yet seen" can be told apart from every real Int,
        // including 0.
        var uid: Int? = null
        var name: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If uid appears twice, the later value wins. An explicit null throws at once,
                // reporting the reader's path.
                0 -> uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()

        return ProblemSubcategory(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProblemSubcategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        intAdapter.toJson(writer, value_.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ProblemSubcategory)"
}
