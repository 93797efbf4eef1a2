/*
 * Holds the decoded result of a messages query, one MessagesPage, and takes equality and hashing
 * from that page.
 */
package app.chat.api

import com.apollographql.apollo.api.Query

public class MessagesData(public val messages: MessagesPage) : Query.Data {
   override fun toString(): String = "Data(messages=$messages)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is MessagesData
          && messages == other.messages
   }

   override fun hashCode(): Int {
      return messages.hashCode()
   }
}
