/*
 * Holds the message pushed by the new message subscription, together with its GraphQL __typename.
 * Equality and hashing use both fields.
 */
package app.chat.api

import app.messages.Message

public class NewMessage(
  public val message: Message,
  public val __typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewMessage) return false
    if (__typename != other.__typename) return false
    if (message != other.message) return false
    return true
  }

  /**
   * For example, hashes 1 and 2 give 1 + 2*31 = 63.
   */
  override fun hashCode(): Int = message.hashCode() + __typename.hashCode() * 31

  override fun toString(): String =
      "NewMessage(__typename=" + __typename + ", message=" + message + ")"
}
