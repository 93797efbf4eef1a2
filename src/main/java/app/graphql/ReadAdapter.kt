package app.graphql

import app.chat.api.ReadData

object ReadAdapter : ca.a_2<ReadData> {
  val RESPONSE_NAMES = listOf("read")

  override fun k(reader: ga.e, customScalarAdapters: ca.l_2): ReadData {
    var read: String? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // The value is read as a non-null string; the loop ends on the first name not in
        // RESPONSE_NAMES.
        0 -> read = ca.c_2.a.k(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing read field raises a missing-field error before the NullPointerException is thrown.
    return ReadData(
        read  = read ?: run {
          id.e.e(reader, "read")
          throw NullPointerException()
        }
    )
  }

  override fun l(writer: ga.f_2, customScalarAdapters: ca.l_2, value: ReadData) {
    writer.k0("read")
    ca.c_2.a.l(writer, customScalarAdapters, value.read)
  }
}
