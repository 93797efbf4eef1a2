/*
 * Reads and writes a Metadata object with six string fields in a single pass over the JSON object.
 * instanceId and appId are required, and missingField is called for whichever one is absent.
 * userId, firstName, lastName and profilePictureUrl may be null or absent and then stay null.
 * toJson writes all six names in the same fixed order.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserInfoAdapter : Adapter<Metadata> {
  /**
   * Each name's position here is the index the when below dispatches on, so reordering this list
   * without the branches would fill the wrong fields.
   */
  val RESPONSE_NAMES = listOf("instanceId", "appId", "userId", "firstName", "lastName", "profilePictureUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
    var instanceId: String? = null
    var appId: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profilePictureUrl: String? = null

    // Ends at the first selectName result outside 0 to 5.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> instanceId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Fields from here on use NullableStringAdapter rather than StringAdapter, matching the nullable properties
        // they fill.
        2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> profilePictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Example: an object holding only instanceId and appId yields Metadata with those two values
    // and four nulls; if appId is missing, missingField is called with "appId".
    return Metadata(
      instanceId ?: missingField(reader, "instanceId"),
      appId ?: missingField(reader, "appId"),
      userId,
      firstName,
      lastName,
      profilePictureUrl,
    )
  }

  /**
   * Every name is always written, with null as the value for any unset nullable field, so the
   * output always carries all six keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metadata) {
    writer.name("instanceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.instanceId)
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    writer.name("userId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("profilePictureUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureUrl)
  }
}
