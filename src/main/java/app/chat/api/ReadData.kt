/*
 * Holds the decoded result of the read mutation: the String returned by the read field. Equality
 * and hashing come from that String.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

public class ReadData(
   public val read: String
) : Mutation.Data {
   override fun toString(): String = "Data(read=$read)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ReadData
          && read == other.read
   }

   override fun hashCode(): Int {
      return read.hashCode()
   }
}
