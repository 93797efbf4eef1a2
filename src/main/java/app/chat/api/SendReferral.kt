package app.chat.api

import app.messages.Message

/**
 * Wraps the Message fragment together with the __typename that the server returns for the
 * sendReferral field.
 */
public class SendReferral(
  public val message: Message,
  public val __typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendReferral) return false
    if (__typename != other.__typename) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Combines both fields compared in equals, so equal instances always hash alike.
   */
  override fun hashCode(): Int = message.hashCode() + __typename.hashCode() * 31

  override fun toString(): String =
      "SendReferral(__typename=" + __typename + ", message=" + message + ")"
}
