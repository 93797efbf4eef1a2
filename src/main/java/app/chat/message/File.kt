package app.chat.message

/**
 * File message; fileId is required, while name, URL, dimensions and content URI may be null, and
 * download status tracks progress.
 */
data class File(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val fileName: String?,
    val fileId: String,
    val fileUrl: String?,
    val dimensions: Dimensions?,
    val fileType: FileType,
    val contentUri: ContentUri?,
    val fileDownloadStatus: DownloadStatus
): MessageTemplate()

/** The file message under the name the mappers and the repository use. */
typealias File2 = File
