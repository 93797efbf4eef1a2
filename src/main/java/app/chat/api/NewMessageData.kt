package app.chat.api

import com.apollographql.apollo.api.Subscription

// Data of the new message subscription.
public data class NewMessageData(
  public val newMessage: NewMessage,
) : Subscription.Data {
  /**
   * Prints the field as newMessage, the same name the subscription selects in its response.
   */
  override fun toString(): String = "Data(newMessage=" + newMessage + ")"
}
