/*
 * Turns messages received from the chat API into the client's MessageTemplate models, either one
 * message or one page at a time. mapMessages runs mapMessage over each edge of a page. mapMessage
 * picks one payload variant, fills the shared fields through buildAuthor and mapStatus, and
 * converts nested buttons, dimensions and enums. The injected ValueMap holds state across calls:
 * after a template is built, its button captions are written into it by button id, and a later
 * ButtonMessage reads its caption from there. A button reply therefore only gets a caption if one
 * was stored under its id beforehand, for example by mapping the template that carried the button
 * earlier.
 */
package app.mapper

import app.chat.api.MessagesData
import app.chat.message.Announcement
import app.chat.message.AspectRatio
import app.chat.message.ButtonMessage
import app.chat.message.Call
import app.chat.message.CallButtonTemplate
import app.chat.message.CarouselTemplate
import app.chat.message.CarouselTemplateElement
import app.chat.message.DefaultButton
import app.chat.message.Dimensions
import app.chat.message.DownloadStatus
import app.chat.message.File2
import app.chat.message.FileType
import app.chat.message.ImageTemplate
import app.chat.message.MessageAuthor
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.OtherUser
import app.chat.message.PaginatedMessages
import app.chat.message.PersistentButtonsTemplate
import app.chat.message.QuickButton
import app.chat.message.QuickButtonsTemplate
import app.chat.message.StringResources
import app.chat.message.TextMessage
import app.chat.message.TypingOn
import app.chat.message.Url
import app.chat.message.UrlButtonTemplate
import app.chat.message.UrlSource
import app.chat.message.VideoTemplate
import app.chat.message.Visibility
import app.messages.Message
import app.types.MessageStatus as Status
import types.CarouselRatio
import types.FileType as MessageFileType
import types.Visibility as AnnouncementVisibility
import app.state.ValueMap

/**
 * The mapper keeps no state of its own beyond buttonCaptionLocalDataSource. Its entries map is
 * read for button replies and written after each template that carries buttons, so the order in
 * which messages are mapped changes which captions are found.
 */
class TemplateMapper(
    private val buttonCaptionLocalDataSource: ValueMap
) {

    /**
     * These helpers serve every branch of mapMessage; they read only the given message and need no
     * instance state.
     */
    companion object {
        /**
         * Returns the MessageAuthor object when currentUserId wrote the message, otherwise an
         * OtherUser filled from the author's metadata.
         */
        private fun buildAuthor(
            message: app.messages.Message,
            currentUserId: String
        ): StringResources {
            val author = message.author
            // The check compares author.userId, not metadata.userId; the metadata id is used only
            // to fill OtherUser.
            return if (author.userId == currentUserId) {
                MessageAuthor
            } else {
                val metadata = author.metadata
                // A null metadata.userId becomes an empty id, while names and the picture URL are
                // passed through unchanged.
                OtherUser(
                    id = metadata.userId.orEmpty(),
                    firstName = metadata.firstName,
                    lastName = metadata.lastName,
                    imageUrl = metadata.profilePictureUrl
                )
            }
        }

        /**
         * The when is an exhaustive expression over the API status enum, so a new constant there
         * stops compilation until it is mapped here.
         */
        private fun mapStatus(message: app.messages.Message): MessageStatus {
            // Only READ stays distinct; SENT, RECEIVED and a status this client does not know show as delivered.
            return when (message.status) {
                Status.DELIVERED -> MessageStatus.DELIVERED
                Status.READ -> MessageStatus.READ
                Status.RECEIVED -> MessageStatus.DELIVERED
                Status.SENT -> MessageStatus.DELIVERED
                Status.UNKNOWN__ -> MessageStatus.DELIVERED
            }
        }
    }

    /**
     * Returns null when none of the payload variants is set, and mapMessages uses that to leave
     * the message out. Every branch converts message.time to Long through its string form, so a
     * time that prints as 1234 gives 1234L, and a non-numeric string throws NumberFormatException.
     */
    fun mapMessage(message: app.messages.Message, currentUserId: String): MessageTemplate? {
        val messageId = message.id
        val payload = message.payload
        val onText = payload.onText
        val onButton = payload.onButton
        val onQuickButtonsTemplate = payload.onQuickButtonsTemplate
        val onImageTemplate = payload.onImageTemplate
        val onVideoTemplate = payload.onVideoTemplate
        val onPersistentButtonsTemplate = payload.onPersistentButtonsTemplate
        val onUrlButtonTemplate = payload.onUrlButtonTemplate
        val onCarouselTemplate = payload.onCarouselTemplate
        val onCallButtonTemplate = payload.onCallButtonTemplate
        val onFile = payload.onFile
        val onTypingOn = payload.onTypingOn
        val onAnnouncement = payload.onAnnouncement


        // Branch order is the priority order: text, button reply, quick buttons, image, video,
        // persistent buttons, URL button, carousel, call button, file, typing indicator,
        // announcement. A payload with both onText and onFile set becomes a TextMessage.
        val messageTemplate = when {
            // Every template built here except TypingOn gets draftId null and showDetails false.
            onText != null -> TextMessage(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                text = onText.value
            )

            // The caption is not in the payload. It is looked up by buttonId in the map filled at
            // the end of this method, and it becomes an empty string when nothing was stored for
            // that id yet.
            onButton != null -> ButtonMessage(
                messageId = messageId,
                draftId = null,
                caption = buttonCaptionLocalDataSource.entries[onButton.buttonId].orEmpty(),
                buttonId = onButton.buttonId,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false
            )

            // Quick buttons keep their API order; each becomes a QuickButton with the same id and
            // caption.
            onQuickButtonsTemplate != null -> QuickButtonsTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                message = onQuickButtonsTemplate.message,
                buttons = onQuickButtonsTemplate.buttons.map {
                    QuickButton(
                        id = it.buttonId,
                        caption = it.caption
                    )
                }
            )

            onImageTemplate != null -> ImageTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                url = onImageTemplate.url,
                dimensions = onImageTemplate.dimensions?.let {
                    // Dimensions are optional, and a missing size stays null.
                    Dimensions(
                        width = it.width,
                        height = it.height
                    )
                },
                buttons = onImageTemplate.buttons.mapNotNull {
                    // Each action button becomes the first kind that is set, checked in the order
                    // call, default, URL. A button with none of the three set yields null and is
                    // dropped by mapNotNull, so the result can be shorter than the payload's list.
                    when {
                        it.onActionButtonCall != null -> Call(
                            caption = it.onActionButtonCall.caption,
                            phoneNumber = it.onActionButtonCall.phoneNumber
                        )

                        it.onActionButtonDefault != null -> DefaultButton(
                            caption = it.onActionButtonDefault.caption,
                            buttonId = it.onActionButtonDefault.buttonId
                        )

                        // The URL source records which template type held the button; the video,
                        // persistent, carousel and URL-button branches pass their own UrlSource
                        // values.
                        it.onActionButtonUrl != null -> Url(
                            source = UrlSource.ImageTemplate,
                            caption = it.onActionButtonUrl.caption,
                            url = it.onActionButtonUrl.url
                        )

                        else -> null
                    }
                }
            )

            onVideoTemplate != null -> VideoTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                url = onVideoTemplate.url,
                buttons = onVideoTemplate.buttons.mapNotNull {
                    // This uses the same conversion as for images and differs only in
                    // UrlSource.VideoTemplate.
                    when {
                        it.onActionButtonCall != null -> Call(
                            caption = it.onActionButtonCall.caption,
                            phoneNumber = it.onActionButtonCall.phoneNumber
                        )

                        it.onActionButtonDefault != null -> DefaultButton(
                            caption = it.onActionButtonDefault.caption,
                            buttonId = it.onActionButtonDefault.buttonId
                        )

                        it.onActionButtonUrl != null -> Url(
                            source = UrlSource.VideoTemplate,
                            caption = it.onActionButtonUrl.caption,
                            url = it.onActionButtonUrl.url
                        )

                        else -> null
                    }
                }
            )

            onPersistentButtonsTemplate != null -> PersistentButtonsTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                message = onPersistentButtonsTemplate.message,
                buttons = onPersistentButtonsTemplate.buttons.mapNotNull {
                    // This uses the same conversion again, tagging URL buttons with
                    // UrlSource.PersistentButtonsTemplate.
                    when {
                        it.onActionButtonCall != null -> Call(
                            caption = it.onActionButtonCall.caption,
                            phoneNumber = it.onActionButtonCall.phoneNumber
                        )

                        it.onActionButtonDefault != null -> DefaultButton(
                            caption = it.onActionButtonDefault.caption,
                            buttonId = it.onActionButtonDefault.buttonId
                        )

                        it.onActionButtonUrl != null -> Url(
                            source = UrlSource.PersistentButtonsTemplate,
                            caption = it.onActionButtonUrl.caption,
                            url = it.onActionButtonUrl.url
                        )

                        else -> null
                    }
                }
            )

            // This template carries exactly one button, built from its top-level caption and url.
            // It has no button list and adds nothing to the caption map.
            onUrlButtonTemplate != null -> UrlButtonTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                message = onUrlButtonTemplate.message,
                urlActionButton = Url(
                    source = UrlSource.UrlButtonTemplate,
                    caption = onUrlButtonTemplate.caption,
                    url = onUrlButtonTemplate.url
                )
            )

            // The carousel and all its elements share one author instance
            onCarouselTemplate != null -> buildAuthor(message, currentUserId).let { author ->
                CarouselTemplate(
                    messageId = messageId,
                draftId = null,
                    author = author,

                    timestampMillis = message.time.toString().toLong(),
                    ratio = when(onCarouselTemplate.ratio) {
                        CarouselRatio.HORIZONTAL -> AspectRatio.HORIZONTAL
                        CarouselRatio.VERTICAL -> AspectRatio.VERTICAL
                        CarouselRatio.SQUARE -> AspectRatio.SQUARE
                        // An aspect ratio this client does not know maps to AspectRatio.UNKNOWN
                        // rather than to one of the known shapes.
                        CarouselRatio.UNKNOWN__ -> AspectRatio.UNKNOWN
                    },
                    messageStatus = mapStatus(message),
                    showDetails = false,
                    elements = onCarouselTemplate.elements.map {
                        // Elements keep payload order. Each one gets the carousel's author and its
                        // own buttons, converted like those of the other templates but tagged with
                        // UrlSource.CarouselTemplate.
                        CarouselTemplateElement(
                            title = it.title,
                            subtitle = it.subtitle,
                            imageUrl = it.imageUrl,
                            author = author,
                            buttons = it.buttons.mapNotNull {
                                when {
                                    it.onActionButtonCall != null -> Call(
                                        caption = it.onActionButtonCall.caption,
                                        phoneNumber = it.onActionButtonCall.phoneNumber
                                    )

                                    it.onActionButtonDefault != null -> DefaultButton(
                                        caption = it.onActionButtonDefault.caption,
                                        buttonId = it.onActionButtonDefault.buttonId
                                    )

                                    it.onActionButtonUrl != null -> Url(
                                        source = UrlSource.CarouselTemplate,
                                        caption = it.onActionButtonUrl.caption,
                                        url = it.onActionButtonUrl.url
                                    )

                                    else -> null
                                }
                            }

                        )
                    }
                )
            }

            // Like the URL button template, this holds a single Call button taken from top-level
            // fields, and its caption is not stored because only quick buttons and DefaultButton
            // captions are.
            onCallButtonTemplate != null -> CallButtonTemplate(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                message = onCallButtonTemplate.message,
                callActionButton = Call(
                    caption = onCallButtonTemplate.caption,
                    phoneNumber = onCallButtonTemplate.phoneNumber
                )
            )

            // A file message takes only the remote id, URL and optional dimensions from the
            // payload. fileName and contentUri start as null, and the download status starts as
            // TO_DOWNLOAD.
            onFile != null -> File2(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                fileType = when (onFile.fileType) {
                    MessageFileType.AAC -> FileType.AAC
                    MessageFileType.AVI -> FileType.AVI
                    MessageFileType.CSV -> FileType.CSV
                    MessageFileType.DOC -> FileType.DOC
                    MessageFileType.DOCX -> FileType.DOCX
                    MessageFileType.GIF -> FileType.GIF
                    MessageFileType.HTML -> FileType.HTML
                    MessageFileType.JPEG -> FileType.JPEG
                    MessageFileType.MOV -> FileType.MOV
                    MessageFileType.MP3 -> FileType.MP3
                    MessageFileType.MP4 -> FileType.MP4
                    MessageFileType.PDF -> FileType.PDF
                    MessageFileType.PNG -> FileType.PNG
                    MessageFileType.RAR -> FileType.RAR
                    MessageFileType.SPX -> FileType.SPX
                    MessageFileType.TXT -> FileType.TXT
                    // The API's unknown file type maps to FileType.UNKNOWN; every other constant
                    // maps to the one with the same name.
                    MessageFileType.UNKNOWN__ -> FileType.UNKNOWN
                    MessageFileType.XLS -> FileType.XLS
                    MessageFileType.XLSX -> FileType.XLSX
                    MessageFileType.ZIP -> FileType.ZIP
                    MessageFileType.ZIP7 -> FileType.ZIP7
                },
                fileId = onFile.fileId,
                fileName = null,
                fileUrl = onFile.url,
                dimensions = onFile.dimensions?.let { Dimensions(
                    width = it.width,
                    height = it.height
                ) },
                contentUri = null,
                fileDownloadStatus = DownloadStatus.TO_DOWNLOAD,
            )

            // The typing indicator is the only template built without draftId and showDetails.
            onTypingOn != null -> TypingOn(
                messageId = messageId,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
            )

            onAnnouncement != null -> Announcement(
                messageId = messageId,
                draftId = null,
                author = buildAuthor(message, currentUserId),
                timestampMillis = message.time.toString().toLong(),
                messageStatus = mapStatus(message),
                showDetails = false,
                text = onAnnouncement.text,
                visibility = when(onAnnouncement.visibility) {
                    AnnouncementVisibility.TEMPORARY -> Visibility.TEMPORARY
                    AnnouncementVisibility.PERSISTENT -> Visibility.PERSISTENT
                    // An announcement visibility this client does not know is treated as
                    // persistent, not temporary.
                    AnnouncementVisibility.UNKNOWN__ -> Visibility.PERSISTENT
                }
            )
            else -> null
        }

        // Store button captions by button id so button messages can show them later
        return messageTemplate?.also {
            // Every quick button is stored. From image, video, persistent and carousel templates,
            // only DefaultButton entries are stored, and Call and Url buttons are skipped. Writing
            // the same id again overwrites the earlier caption. For example, quick buttons with
            // ids a and b store two entries, and a later ButtonMessage with buttonId a shows the
            // caption of a.
            when (it) {
                is QuickButtonsTemplate -> {
                    it.buttons.forEach {
                        buttonCaptionLocalDataSource.entries[it.id] = it.caption
                    }
                }
                is VideoTemplate -> {
                    it.buttons.filterIsInstance<DefaultButton>().forEach {
                        buttonCaptionLocalDataSource.entries[it.buttonId] = it.caption
                    }
                }
                is ImageTemplate -> {
                    it.buttons.filterIsInstance<DefaultButton>().forEach {
                        buttonCaptionLocalDataSource.entries[it.buttonId] = it.caption
                    }
                }
                is PersistentButtonsTemplate -> {
                    it.buttons.filterIsInstance<DefaultButton>().forEach {
                        buttonCaptionLocalDataSource.entries[it.buttonId] = it.caption
                    }
                }
                is CarouselTemplate -> {
                    // The buttons of all elements are flattened into one list before filtering, so
                    // when two elements share a button id, the later element's caption is the one
                    // kept.
                    it.elements.flatMap { item ->
                        item.buttons
                    }.filterIsInstance<DefaultButton>().forEach {
                        buttonCaptionLocalDataSource.entries[it.buttonId] = it.caption
                    }
                }
                else -> {}
            }
        }
    }

    /** Maps one received page of the conversation; a message of no known kind is left out. */
    fun mapMessages(data: MessagesData, currentUserId: String): PaginatedMessages =
        PaginatedMessages(
            ArrayList(data.messages.edges.mapNotNull { mapMessage(it.node.message, currentUserId) }),
            data.messages.next?.toString()?.toLong()
        )
}
