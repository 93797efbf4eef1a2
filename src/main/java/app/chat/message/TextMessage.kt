/*
 * A plain text chat message whose equals, hashCode and copy stay generated over all seven
 * constructor properties.
 */
package app.chat.message

public data class TextMessage(
  override val messageId: String,
  override val draftId: String?,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus,
  override val showDetails: Boolean,
  val text: String
) : MessageTemplate() {
  /**
   * Only the printed name changes, to Text instead of TextMessage.
   */
  override fun toString(): String = "Text(messageId=$messageId, draftId=$draftId, " +
      "author=$author, timestampMillis=$timestampMillis, messageStatus=$messageStatus" +
      ", showDetails=$showDetails, text=$text)"
}
