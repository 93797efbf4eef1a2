/*
 * Wraps one MessageNode as an entry of a page's edge list, and takes equality, hashing and its
 * text form from that node.
 */
package app.chat.api

public class Edge(
   public val node: MessageNode
) {
   override fun toString(): String = "Edge(node=$node)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is Edge
          && node == other.node
   }

   override fun hashCode(): Int {
      return node.hashCode()
   }
}
