/*
 * A MessageTemplate carrying a message string and a list of QuickButton entries; generated
 * equality compares that list by content.
 */
package app.chat.message

public data class QuickButtonsTemplate(
  override val messageId: String,
  override val draftId: String?,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus,
  override val showDetails: Boolean,
  val message: String,
  val buttons: List<QuickButton>
) : MessageTemplate()
