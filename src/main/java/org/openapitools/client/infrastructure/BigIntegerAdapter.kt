package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigInteger

/** Moshi adapter (added in app.injection.SerializerRegistry): JSON integers to and from BigInteger. */
class BigIntegerAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, value: BigInteger) {
        writer.value(value)
    }

    @FromJson
    fun fromJson(reader: JsonReader): BigInteger = BigInteger(reader.nextString())
}
