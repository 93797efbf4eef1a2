/*
 * A MessageTemplate built from four constructor values, whose draftId and showDetails come from
 * constant getters instead of being stored.
 */
package app.chat.message

public data class TypingOn(
  override val messageId: String,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus
) : MessageTemplate() {
  // A typing indicator never has a draft and never shows details.
  override val draftId: String?
    get() = null

  override val showDetails: Boolean
    get() = false

  override fun toString(): String = "TypingOn(messageId=$messageId, draftId=null, " +
      "author=$author, timestampMillis=$timestampMillis, messageStatus=$messageStatus" +
      ", showDetails=false)"
  /**
   * Generated equals covers only the four constructor properties; the draftId and showDetails
   * terms here are constants (0 and the hash of false), so equal objects still hash alike.
   */
  override fun hashCode(): Int {
    var result = messageId.hashCode()
    result = 31 * result + (draftId?.hashCode() ?: 0)
    result = 31 * result + author.hashCode()
    result = 31 * result + timestampMillis.hashCode()
    result = 31 * result + messageStatus.hashCode()
    result = 31 * result + showDetails.hashCode()
    return result
  }
}
