package app.messages

import ca.a_2
import ca.c_2
import ca.l_2
import ga.f_2

object AuthorAdapter : a_2<Author> {
    val RESPONSE_NAMES = listOf<String>("__typename", "appId", "userId", "metadata")

    /**
     * Keys are matched by their index in RESPONSE_NAMES, so the order of that list and the when
     * branches must agree.
     */
    override fun k(reader: ga.e, customScalarAdapters: l_2): Author {
      var typename: String? = null
      var appId: String? = null
      var userId: String? = null
      var metadata: UserInfo? = null
      while (true) {
        when (reader.e0(RESPONSE_NAMES)) {
          0 -> typename = c_2.a.k(reader, customScalarAdapters)
          1 -> appId = c_2.a.k(reader, customScalarAdapters)
          // userId is the only field here that may be null, so it is read with c_2.f.
          2 -> userId = c_2.f.k(reader, customScalarAdapters)
          3 -> metadata = c_2.b(UserInfoAdapter, false).k(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, appId and metadata are required; when one is absent, id.e.e is called with its
      // name.
      return Author(
        typename = typename ?: id.e.e(reader, "__typename"),
        appId = appId ?: id.e.e(reader, "appId"),
        userId = userId,
        metadata = metadata ?: id.e.e(reader, "metadata")
      )
    }

    override fun l(
      writer: f_2,
      customScalarAdapters: l_2,
      value: Author
    ) {
      writer.k0("__typename")
      c_2.a.l(writer, customScalarAdapters, value.typename)
      writer.k0("appId")
      c_2.a.l(writer, customScalarAdapters, value.appId)
      writer.k0("userId")
      c_2.f.l(writer, customScalarAdapters, value.userId)
      writer.k0("metadata")
      // Write uses the same c_2.b flag, false, as the read, so both sides agree on how metadata is
      // handled.
      c_2.b(UserInfoAdapter, false).l(writer, customScalarAdapters, value.metadata)
    }
}
