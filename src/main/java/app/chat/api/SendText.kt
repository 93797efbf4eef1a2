/*
 * Wraps the Message returned by the SendText mutation together with its __typename. Equality
 * covers both fields.
 */
package app.chat.api

import app.messages.Message

public class SendText(
  public val message: Message,
  public val __typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendText) return false
    if (__typename != other.__typename) return false
    if (message != other.message) return false
    return true
  }

  /**
   * For example, hashes 4 and 2 give 4 + 62 = 66; overflow wraps.
   */
  override fun hashCode(): Int = message.hashCode() + __typename.hashCode() * 31

  override fun toString(): String =
      "SendText(__typename=" + __typename + ", message=" + message + ")"
}
