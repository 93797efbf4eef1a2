/*
 * Converts ReportProblemInput to and from a JSON object with the keys problemIds, number and
 * message. Each key has its own delegate adapter, taken from the Moshi instance at construction.
 * Reading fills local variables in any key order and skips unknown keys. It also records in a bit
 * mask which optional keys appeared, and the mask then picks between the plain constructor and a
 * cached reflective call to the default-argument constructor.
 */
package pl.pridaria.api.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReportProblemInputJsonAdapter(moshi: Moshi) : JsonAdapter<ReportProblemInput>() {
    /**
     * selectName returns indices 0, 1 and 2 in this key order, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("problemIds", "number", "message")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "problemIds"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "number"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "message"
        )

    override fun toJson(writer: JsonWriter, value_: ReportProblemInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("problemIds")
        listOfIntAdapter.toJson(writer, value_.problemIds)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ReportProblemInput)") }
    }

    override fun fromJson(reader: JsonReader): ReportProblemInput {
        reader.beginObject()
        var problemIds: List<Int>? = null
        var number: Int? = null
        var message: String? = null
        // Every bit starts set. Bit 1 is cleared when number is read and bit 2 when message is
        // read, even if the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    problemIds = listOfIntAdapter.fromJson(reader)
                    if (problemIds == null) {
                        // An explicit null for problemIds fails here, while a missing key fails
                        // only after the loop.
                        throw Util.unexpectedNull(
                            "problemIds", "problemIds", reader
                        )
                    }
                }

                1 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 1 and 2 are both cleared, meaning both optional keys were
        // present. For example, if only number is present, mask0 is 0xfffffffb and the reflective
        // branch runs.
        return if (mask0 == 0xfffffff9.toInt()) {
            ReportProblemInput(
                problemIds = problemIds ?: throw Util.missingProperty("problemIds", "problemIds", reader),
                number = number,
                message = message
            )
        } else {
            // The synthetic constructor takes the three fields, the mask and a marker. Set mask
            // bits make Kotlin apply the declared defaults, so an absent message becomes null. The
            // lookup is stored in constructorRef so that later calls skip reflection.
            val localConstructor: Constructor<ReportProblemInput> = this.constructorRef ?:
                ReportProblemInput::class.java.getDeclaredConstructor(java.util.List::class.java,
                            java.lang.Integer::class.javaObjectType,
                        java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                problemIds ?: throw Util.missingProperty("problemIds", "problemIds", reader),
                number,
                message,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ReportProblemInput>? = null
}
