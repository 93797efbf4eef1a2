/*
 * Converts ReportableProblems to and from a JSON object whose only key, problems, holds a list
 * handled by a Problem list adapter taken from Moshi. Reading skips unknown keys and builds the
 * object only after the whole object has been consumed.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReportableProblemsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReportableProblems>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("problems")

  private val listOfProblemAdapter: JsonAdapter<List<Problem>> =
      moshi.adapter(
            Types.newParameterizedType(List::class.java, Problem::class.java),
        emptySet(), "problems")

  override fun toJson(writer: JsonWriter, value_: ReportableProblems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("problems")
    listOfProblemAdapter.toJson(writer, value_.problems)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ReportableProblems)") }

  override fun fromJson(reader: JsonReader): ReportableProblems {
    reader.beginObject()
    var problems: List<Problem>? = null
    while (reader.hasNext()) {
      // selectName gives 0 for problems and -1 for any other key, and both the name and the value
      // of such a key are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          problems = listOfProblemAdapter.fromJson(reader)
          if (problems == null) {
            throw Util.unexpectedNull(
                "problems", "problems", reader)
          }
        }
      }
    }
    reader.endObject()
    // problems stays null only when the key never appeared, so an empty object {} throws a
    // missing-property error here.
    return ReportableProblems(
        problems = problems ?: throw Util.missingProperty("problems", "problems", reader)
    )
  }
}
