package app.chat.api

import ca.a0_2

// Data of the new message subscription.
public data class NewMessageData(
  public val newMessage: NewMessage,
) : a0_2 {
  /**
   * Prints the field as newMessage, the same name the subscription selects in its response.
   */
  override fun toString(): String = "Data(newMessage=" + newMessage + ")"
}
