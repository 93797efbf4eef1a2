/*
 * Converts Problem to and from a JSON object with the keys category and subcategories, passing
 * each field to an adapter taken from the Moshi instance at construction. fromJson walks the
 * object once, keeps the last value seen for each known key and skips unknown keys. It builds
 * Problem only if both keys were present and non-null. toJson writes both keys in a fixed order
 * and rejects a null Problem.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * ```
 * data class Problem (
 *  val category: ProblemCategory,
 *  val subcategories: List<ProblemSubcategory>
 * )
 * ```
 * @see[JsonAdapter]
 */
class ProblemJsonAdapter(moshi: Moshi) : JsonAdapter<Problem>() {

    /**
     * @see[Problem]
     */
    private val options = JsonReader.Options.of("category", "subcategories")

    /**
     * @see[Problem]
     */
    private val problemCategoryAdapter: JsonAdapter<ProblemCategory> =
        moshi.adapter(ProblemCategory::class.java, emptySet(), "category")

    /**
     * @see[Problem]
     */
    private val listOfProblemSubcategoryAdapter: JsonAdapter<List<ProblemSubcategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProblemSubcategory::class.java), emptySet(), "subcategories")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): Problem {
        var category: ProblemCategory? = null
        var subcategories: List<ProblemSubcategory>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index into options: 0 for category, 1 for subcategories, or
            // -1 for any other name.
            when (reader.selectName(options)) {
                0 -> category = problemCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category", "category", reader)
                1 -> subcategories = listOfProblemSubcategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subcategories", "subcategories", reader)

                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value are
                    // skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its variable null and raises a missing-property error,
        // not the unexpected-null error thrown for an explicit null.
        return Problem(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            subcategories = subcategories ?: throw Util.missingProperty("subcategories", "subcategories", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Problem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("category")
        problemCategoryAdapter.toJson(writer, value_.category)
        writer.name("subcategories")
        listOfProblemSubcategoryAdapter.toJson(writer, value_.subcategories)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Problem)"
}
