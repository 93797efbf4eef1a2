/*
 * Converts Healthcheck to and from a JSON object of four required strings: status, serviceVersion,
 * branch and commit. toJson writes them in that fixed order. fromJson accepts them in any order
 * and skips unknown members. It builds a Healthcheck only once every field has been seen with a
 * non-null value.
 */
package pl.pridaria.api.model

public class HealthcheckJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<pl.pridaria.api.model.Healthcheck>() {
  /**
   * The order of names here sets the indexes matched below: 0 is status, 1 is serviceVersion, 2 is
   * branch and 3 is commit.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("status", "serviceVersion", "branch",
      "commit")

  /**
   * All four fields share this adapter, since each one is a plain String.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "status")

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: pl.pridaria.api.model.Healthcheck?) {
    // Null input is rejected. Callers that need to write null must use a nullSafe wrapper around
    // this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("serviceVersion")
    stringAdapter.toJson(writer, value_.serviceVersion)
    writer.name("branch")
    stringAdapter.toJson(writer, value_.branch)
    writer.name("commit")
    stringAdapter.toJson(writer, value_.commit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Healthcheck)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): pl.pridaria.api.model.Healthcheck? {
    var status: kotlin.String? = null
    var serviceVersion: kotlin.String? = null
    var branch: kotlin.String? = null
    var commit: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a name is not listed, selectName returns -1 without consuming it, which is why the -1
      // branch skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> {
          // A duplicated member overwrites the earlier value. A value that reads as null fails
          // here rather than at the absence checks.
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
          }
        }

        1 -> {
          serviceVersion = stringAdapter.fromJson(reader)
          if (serviceVersion == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("serviceVersion", "serviceVersion", reader)
          }
        }

        2 -> {
          branch = stringAdapter.fromJson(reader)
          if (branch == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("branch", "branch", reader)
          }
        }

        3 -> {
          commit = stringAdapter.fromJson(reader)
          if (commit == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("commit", "commit", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence checks run after endObject in declaration order, so {"branch":"x","commit":"y"}
    // fails on status first.
    if (status == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader)
    }
    if (serviceVersion == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("serviceVersion", "serviceVersion", reader)
    }
    if (branch == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("branch", "branch", reader)
    }
    if (commit == null) {
      throw com.squareup.moshi.internal.Util.missingProperty("commit", "commit", reader)
    }
    return Healthcheck(
      status = status,
      serviceVersion = serviceVersion,
      branch = branch,
      commit = commit,
    )
  }
}
