/*
 * Holds one chat message for an arbitrary file, with an icon type and a download status; fileId is
 * always present, while fileName, fileUrl and contentUri may each be null, so anything reading
 * them must handle any of them missing.
 */
package chat.model

import app.chat.message.ContentUri

data class GenericFileMessage(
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
    val fileIconType: FileIconType,
    val fileDownloadStatus: FileDownloadStatus
) : ChatMessage() {

    override fun key() = key

    /**
     * Lists every field under the GenericFile prefix; null fields are printed as null by the
     * string template.
     */
    override fun toString() =
        "GenericFile(key=$key, messageId=$messageId, timestampMillis=$timestampMillis, author=$author, " +
            "messageStatus=$messageStatus, groupPosition=$groupPosition, showDetails=$showDetails, " +
            "fileId=$fileId, fileName=$fileName, fileUrl=$fileUrl, contentUri=$contentUri, " +
            "fileIconType=$fileIconType, fileDownloadStatus=$fileDownloadStatus)"
}
