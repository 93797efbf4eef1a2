/*
 * One page of MessageTemplate items plus a nullable next offset.
 */
package app.chat.message

public data class PaginatedMessages(
  val messages: ArrayList<MessageTemplate>,
  val nextOffset: Long?
)
