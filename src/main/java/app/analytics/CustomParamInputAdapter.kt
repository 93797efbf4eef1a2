/*
 * Writes a metadata key/value pair into GraphQL variables for Apollo. Only toJson does any work:
 * it writes the two named fields in a fixed order, each through StringAdapter.
 */
package app.analytics

import app.graphql.type.MetadataInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes a CustomParamInput variable; an input type is never read from a response.
 */
object CustomParamInputAdapter : Adapter<MetadataInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Writes the fields only and opens no object, so the caller must already have begun one. For
     * key "a" and value "b" the body written is "key":"a","value":"b".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataInput) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
