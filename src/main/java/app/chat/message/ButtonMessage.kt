/*
 * A chat message bearing a caption and a button id. As a data class it still gets generated copy
 * and componentN functions, but toString, hashCode and equals are written by hand over the same
 * eight properties in the same order, so objects that compare equal also hash equally.
 */
package app.chat.message

public data class ButtonMessage(
  override val messageId: String,
  override val draftId: String?,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus,
  override val showDetails: Boolean,
  public val caption: String,
  public val buttonId: String
) : MessageTemplate() {
  /**
   * Prints the class under the short name Button, not ButtonMessage.
   */
  override fun toString(): String = "Button(messageId=$messageId, draftId=$draftId, " +
      "author=$author, timestampMillis=$timestampMillis, messageStatus=$messageStatus" +
      ", showDetails=$showDetails, caption=$caption, buttonId=$buttonId)"
  /**
   * Folds each property in constructor order as 31 * result + its hash; a null draftId adds 0.
   */
  override fun hashCode(): Int {
    var result = messageId.hashCode()
    result = 31 * result + (draftId?.hashCode() ?: 0)
    result = 31 * result + author.hashCode()
    result = 31 * result + timestampMillis.hashCode()
    result = 31 * result + messageStatus.hashCode()
    result = 31 * result + showDetails.hashCode()
    result = 31 * result + caption.hashCode()
    result = 31 * result + buttonId.hashCode()
    return result
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ButtonMessage) return false
    if (this.messageId != other.messageId) return false
    if (this.draftId != other.draftId) return false
    if (this.author != other.author) return false
    if (this.timestampMillis != other.timestampMillis) return false
    if (this.messageStatus != other.messageStatus) return false
    if (this.showDetails != other.showDetails) return false
    if (this.caption != other.caption) return false
    if (this.buttonId != other.buttonId) return false
    return true
  }
}
