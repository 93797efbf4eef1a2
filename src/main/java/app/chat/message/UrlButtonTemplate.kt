/*
 * A MessageTemplate carrying a message string and one Url button, with equality generated over all
 * eight properties.
 */
package app.chat.message

public data class UrlButtonTemplate(
  override val messageId: String,
  override val draftId: String?,
  override val author: StringResources,
  override val timestampMillis: Long,
  override val messageStatus: MessageStatus,
  override val showDetails: Boolean,
  val message: String,
  val urlActionButton: Url
) : MessageTemplate()
