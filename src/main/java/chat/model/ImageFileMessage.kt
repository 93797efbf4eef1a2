/*
 * Holds one chat message for an image file; unlike GenericFileMessage it has no download status or
 * icon type but carries a mediaRatio value.
 */
package chat.model

import app.chat.message.ContentUri
import app.util.Closeables

data class ImageFileMessage(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val fileId: String,
    val fileName: String?,
    val fileUrl: String?,
    val contentUri: ContentUri?,
    val mediaRatio: Closeables,
) : ChatMessage() {
    override fun key() = key

    /**
     * Prints every field under the ImageFile prefix; a missing fileName, fileUrl or contentUri
     * shows as null.
     */
    override fun toString() =
        "ImageFile(key=$key, messageId=$messageId, timestampMillis=$timestampMillis, author=$author, " +
            "messageStatus=$messageStatus, groupPosition=$groupPosition, showDetails=$showDetails, " +
            "fileId=$fileId, fileName=$fileName, fileUrl=$fileUrl, contentUri=$contentUri, mediaRatio=$mediaRatio)"
}
