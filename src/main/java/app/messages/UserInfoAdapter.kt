package app.messages

import com.google.android.gms.internal.measurement.h5_2

/**
 * Adapter for Metadata: instanceId and appId are required, the other four fields may be null.
 */
object UserInfoAdapter : ca.a_2<Metadata> {
  val RESPONSE_NAMES = h5_2.x(arrayOf("instanceId", "appId", "userId", "firstName", "lastName", "profilePictureUrl"))

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): Metadata {
    var instanceId: String? = null
    var appId: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profilePictureUrl: String? = null

    loop@ while(true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> instanceId = ca.c_2.a.k(reader, customScalarAdapters)
        1 -> appId = ca.c_2.a.k(reader, customScalarAdapters)
        // Fields from here on use the f adapter rather than a, matching the nullable properties
        // they fill.
        2 -> userId = ca.c_2.f.k(reader, customScalarAdapters)
        3 -> firstName = ca.c_2.f.k(reader, customScalarAdapters)
        4 -> lastName = ca.c_2.f.k(reader, customScalarAdapters)
        5 -> profilePictureUrl = ca.c_2.f.k(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only instanceId and appId are checked; absent optional fields are passed on as null.
    return Metadata(
      instanceId ?: id.e.e(reader, "instanceId"),
      appId ?: id.e.e(reader, "appId"),
      userId,
      firstName,
      lastName,
      profilePictureUrl,
    )
  }

  /**
   * Writes every key, including optional ones whose value is null, in the same order as
   * RESPONSE_NAMES.
   */
  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: Metadata) {
    writer.k0("instanceId")
    ca.c_2.a.l(writer, customScalarAdapters, value.instanceId)
    writer.k0("appId")
    ca.c_2.a.l(writer, customScalarAdapters, value.appId)
    writer.k0("userId")
    ca.c_2.f.l(writer, customScalarAdapters, value.userId)
    writer.k0("firstName")
    ca.c_2.f.l(writer, customScalarAdapters, value.firstName)
    writer.k0("lastName")
    ca.c_2.f.l(writer, customScalarAdapters, value.lastName)
    writer.k0("profilePictureUrl")
    ca.c_2.f.l(writer, customScalarAdapters, value.profilePictureUrl)
  }
}
