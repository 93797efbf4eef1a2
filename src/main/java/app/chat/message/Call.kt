/*
 * A Button subtype carrying a caption and a phone number string.
 */
package app.chat.message

public data class Call(
  override val caption: String,
  val phoneNumber: String
) : Button()
