/*
 * A data-class chat message carrying text and a Visibility value beside the six MessageTemplate
 * properties it overrides.
 */
package app.chat.message

public data class Announcement(
  override val messageId: String,
  override val draftId: String?,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus,
  override val showDetails: Boolean,
  val text: String,
  val visibility: Visibility
) : MessageTemplate()
