package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthorAdapter : Adapter<Author> {
    val RESPONSE_NAMES = listOf<String>("__typename", "appId", "userId", "metadata")

    /**
     * Keys are matched by their index in RESPONSE_NAMES, so the order of that list and the when
     * branches must agree.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author {
      var typename: String? = null
      var appId: String? = null
      var userId: String? = null
      var metadata: Metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userId is the only field here that may be null, so it is read with NullableStringAdapter.
          2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> metadata = UserInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, appId and metadata are required; when one is absent, missingField is called with its
      // name.
      return Author(
        __typename = typename ?: missingField(reader, "__typename"),
        appId = appId ?: missingField(reader, "appId"),
        userId = userId,
        metadata = metadata ?: missingField(reader, "metadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Author
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("appId")
      StringAdapter.toJson(writer, customScalarAdapters, value.appId)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("metadata")
      // Write uses the same obj flag, false, as the read, so both sides agree on how metadata is
      // handled.
      UserInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.metadata)
    }
}
