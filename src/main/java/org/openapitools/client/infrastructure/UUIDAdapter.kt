package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/** Moshi adapter (added in app.injection.SerializerRegistry): UUID as a JSON string. */
class UUIDAdapter {
    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()

    /**
     * A malformed id throws IllegalArgumentException; the output is always lowercase.
     */
    @FromJson
    fun fromJson(s: String): UUID = UUID.fromString(s)
}
