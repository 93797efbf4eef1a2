/*
 * One page of messages: the edges in list order plus an untyped next value. A null next hashes as
 * 0, so the hash is then just the edges' hash.
 */
package app.chat.api

public class MessagesPage(
   public val next: Any?,
   public val edges: ArrayList<Edge>
) {
   override fun toString(): String = "Messages(next=$next, edges=$edges)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is MessagesPage
          && next == other.next
          && edges == other.edges
   }

   override fun hashCode(): Int {
      return (next?.hashCode() ?: 0) * 31 + edges.hashCode()
   }
}
