/*
 * Holds the decoded result of a sendButton mutation, one SendButton value. Equality, hashing and
 * its text form are based on that value.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

public class SendButtonData(
   public val sendButton: SendButton
) : Mutation.Data {
   override fun toString(): String = "Data(sendButton=$sendButton)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is SendButtonData
          && sendButton == other.sendButton
   }

   override fun hashCode(): Int {
      return sendButton.hashCode()
   }
}
