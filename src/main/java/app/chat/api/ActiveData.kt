/*
 * Holds the decoded result of the active mutation, a single ErrorsPayload, and takes equality,
 * hashing and its text form from that payload.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

public class ActiveData(
   public val active: ErrorsPayload
) : Mutation.Data {
   override fun toString(): String = "Data(active=$active)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ActiveData
          && active == other.active
   }

   override fun hashCode(): Int {
      return active.hashCode()
   }
}
