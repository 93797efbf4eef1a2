package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

/** Moshi adapter (added in app.injection.SerializerRegistry): URI as a JSON string. */
class URIAdapter {
    @ToJson
    fun toJson(uri: URI): String = uri.toString()

    /**
     * Invalid syntax, such as an unescaped space, throws IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)
}
