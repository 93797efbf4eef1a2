package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Moshi adapter (added in app.injection.SerializerRegistry): ByteArray as a JSON string. */
class ByteArrayAdapter {
    /**
     * Both directions use the platform's default charset, which is UTF-8 on Android.
     */
    @ToJson
    fun toJson(data: ByteArray): String = String(data)

    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray()
}
