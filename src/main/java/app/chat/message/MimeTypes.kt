/*
 * Groups one primary MimeType with a list of further MimeType values.
 */
package app.chat.message

public data class MimeTypes(
  val primary: MimeType,
  val others: List<MimeType>
)
