/*
 * Pairs a Message with its GraphQL type name. Two nodes are equal only when both parts match, and
 * the hash is the typename hash times 31 plus the message hash.
 */
package app.chat.api

import app.messages.Message

public class MessageNode(
   public val message: Message,
   public val typename: String
) {
   override fun toString(): String = "Node(__typename=$typename, message=$message)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is MessageNode
          && typename == other.typename
          && message == other.message
   }

   override fun hashCode(): Int {
      return typename.hashCode() * 31 + message.hashCode()
   }
}
