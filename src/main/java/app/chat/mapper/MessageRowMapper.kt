/*
 * Turns grouped conversation messages into the flat list of chat.model rows that the chat list
 * shows. buildRows takes groups of consecutive messages. For each group it works out the
 * neighbouring-group facts: whether this is the last group from the other user or from the local
 * author, and whether the author or timestamp differs from the previous group. It then converts
 * every message into a ChatMessage subtype that carries its position in the group and a delivery
 * status. A SectionHeader is placed before the first message of each group. All rows are flattened
 * into a single list in the input order.
 */
package app.chat.mapper

import app.chat.message.Announcement
import app.chat.message.ButtonMessage
import app.chat.message.CallButtonTemplate
import app.chat.message.DownloadStatus
import app.chat.message.CarouselTemplate
import app.chat.message.File2
import app.chat.message.ImageTemplate
import app.chat.message.MessageAuthor
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.NameFormatType
import app.chat.message.OtherUser
import app.chat.message.PersistentButtonsTemplate
import app.chat.message.QuickButtonsTemplate
import app.chat.message.TextMessage
import app.chat.message.TypingOn
import app.chat.message.UrlButtonTemplate
import app.chat.message.VideoTemplate
import app.conversation.LayoutConfigHolder
import chat.model.ActionButtonsTemplate
import chat.model.AnnouncementMessage
import chat.model.AspectRatio
import chat.model.ButtonTemplate
import chat.model.CarouselPosition
import chat.model.CarouselTemplateElement
import chat.model.ChatListItem
import chat.model.ChatMessage
import chat.model.FileDownloadStatus
import chat.model.FileIconType
import chat.model.GenericFileMessage
import chat.model.GroupPosition
import chat.model.HeaderAuthor
import chat.model.ImageContent
import chat.model.ImageFileMessage
import chat.model.MediaAspect
import chat.model.MediaTemplate
import chat.model.QuickButton
import chat.model.QuickButtonsMessage
import chat.model.SectionHeader
import chat.model.SectionHeaderDefaults
import chat.model.TextChatMessage
import chat.model.TypingIndicator
import chat.model.VideoContent
import chat.model.VideoFileMessage

/**
 * Maps raw message grouping output in chat.model items.
 */
class MessageRowMapper(val getLayoutConfigurationUseCase: LayoutConfigHolder) {

    /**
     * Every inner list must be non-empty, because first() is called on it and on the group before
     * it. An empty outer list gives an empty result. Output order is, per group, one SectionHeader
     * and then one row per message.
     */
    fun buildRows(listOfSiblingsList: ArrayList<List<MessageTemplate>>): List<ChatListItem> {

        // The index scans below run over the whole outer list again for each group, so they
        // compare this group against the entire conversation, not only its neighbours.
        return listOfSiblingsList.mapIndexed { siblingIndex, siblingList: List<MessageTemplate> ->
            val lastOtherUserIndex =
                listOfSiblingsList.indexOfLast { it.firstOrNull()?.author is OtherUser }

            // True only for the last group started by OtherUser, and only if no MessageAuthor
            // group follows it. With no MessageAuthor group, indexOfLast returns -1, so the second
            // check always passes. Example: authors [Other, Me, Other] at indexes 0..2 give true
            // only for index 2.
            val isLastOtherUserGroupInChat = siblingIndex == lastOtherUserIndex
                    && siblingIndex > listOfSiblingsList.indexOfLast { it.firstOrNull()?.author is MessageAuthor }

            val lastMessageAuthorIndex =
                listOfSiblingsList.indexOfLast { it.firstOrNull()?.author is MessageAuthor }

            // Mirrors the check above for the local author. The OtherUser groups it compares
            // against skip those led by TypingOn, so a typing indicator shown after the user's own
            // messages still leaves their last group counted as last. Example: [Me,
            // Other(TypingOn)] gives true for index 0.
            val isLastMessageAuthorGroupInChat = siblingIndex == lastMessageAuthorIndex
                    && siblingIndex > listOfSiblingsList.indexOfLast {
                it.firstOrNull()?.author is OtherUser && it.firstOrNull() !is TypingOn
            }

            // Null for the first group, which makes the author and timestamp checks below fall
            // back to their defaults.
            val prevSibling = listOfSiblingsList.getOrNull(siblingIndex - 1)
            val firstItem = siblingList.first()

            // The author is shown when there is no previous group or when the previous group
            // started with a different author. Two back-to-back groups from the same author show
            // it only once.
            val sectionHeaderShowAuthor = prevSibling?.first()?.author?.let { it != firstItem.author } ?: true

            // The timestamp is shown when formatTimestamp returns false for the previous group's
            // first time against this group's first time. For the first group, the comparison is
            // made against the current clock instead.
            val shouldShowTimeStampSectionGroup = prevSibling?.first()
                ?.let { !formatTimestamp(it.timestampMillis, firstItem.timestampMillis) }
                ?: !formatTimestamp(System.currentTimeMillis(), firstItem.timestampMillis)

            // Each message becomes a list of one row, or two rows when a section header comes
            // first, and these lists are flattened at the end of the group.
            val groupItems = siblingList.mapIndexed<MessageTemplate, List<ChatListItem>> { index, authorBase ->

                val groupPosition = when {
                    // Example: a group of three gives FIRST, MIDDLE, LAST; a group of one gives
                    // ONLY_ONE, never FIRST.
                    siblingList.size == 1 -> GroupPosition.ONLY_ONE
                    index == 0 -> GroupPosition.FIRST
                    index == siblingList.lastIndex -> GroupPosition.LAST
                    else -> GroupPosition.MIDDLE
                }

                // Only the final message of the last OtherUser group gets this flag, and only
                // QuickButtonsMessage receives it, so just the newest quick buttons are flagged.
                val isLastItem = isLastOtherUserGroupInChat && index == siblingList.lastIndex
                val isLastMessageGroupInChat = isLastMessageAuthorGroupInChat && index == siblingList.lastIndex
                // Status is only ever set for MessageAuthor messages; other authors always get
                // null.
                val messageStatus: chat.model.MessageStatus? = when(authorBase.author) {
                    MessageAuthor -> when {
                        // UPLOADING and ERROR show on any of the author's messages, whatever the
                        // group.
                        authorBase.messageStatus == MessageStatus.UPLOADING -> chat.model.MessageStatus.Uploading
                        authorBase.messageStatus == MessageStatus.ERROR -> chat.model.MessageStatus.ERROR
                        // DELIVERED and READ are only surfaced on the final message of the
                        // author's last group. Any other status value, or the same values
                        // elsewhere, maps to null.
                        isLastMessageGroupInChat && authorBase.messageStatus == MessageStatus.DELIVERED -> chat.model.MessageStatus.DELIVERED
                        isLastMessageGroupInChat && authorBase.messageStatus == MessageStatus.READ -> chat.model.MessageStatus.READ
                        else -> null
                    }
                    else -> null
                }

                // This when has no else branch, so each new MessageTemplate subtype needs a branch
                // here before it compiles. Most rows are keyed by draftId when one exists and
                // otherwise by messageId.
                val authorGroupItem: ChatMessage = when(authorBase) {
                    is TextMessage -> TextChatMessage(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus,
                        groupPosition,
                        authorBase.showDetails,
                        authorBase.text
                    )
                    is QuickButtonsTemplate -> QuickButtonsMessage(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus,
                        groupPosition,
                        authorBase.showDetails,
                        authorBase.message,
                        authorBase.buttons.map { QuickButton(it.id, it.caption) },
                        isLastItem
                    )
                    is ButtonMessage -> ButtonTemplate(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus,
                        groupPosition = groupPosition,
                        showDetails = authorBase.showDetails,
                        caption = authorBase.caption,
                        buttonId = authorBase.buttonId,
                    )
                    is ImageTemplate -> MediaTemplate(
                        key = (authorBase.draftId ?: authorBase.messageId),
                        messageId = authorBase.messageId,
                        timestampMillis = authorBase.timestampMillis,
                        author = authorBase.author.mapAuthorToUser(),
                        messageStatus = messageStatus,
                        groupPosition = groupPosition,
                        showDetails = authorBase.showDetails,
                        buttons = authorBase.buttons,
                        content = ImageContent(authorBase.url),
                        aspect = when (authorBase.dimensions?.let { dimensions -> dimensions.width == dimensions.height }) {
                            // dimensions may be null, so the let yields null and falls through to
                            // OTHER. Only equal width and height give SQUARE, so 300x300 is SQUARE
                            // and 300x200 is OTHER.
                            true -> MediaAspect.SQUARE
                            else -> MediaAspect.OTHER
                        }
                    )
                    is VideoTemplate -> MediaTemplate(
                        key = (authorBase.draftId ?: authorBase.messageId),
                        messageId = authorBase.messageId,
                        timestampMillis = authorBase.timestampMillis,
                        author = authorBase.author.mapAuthorToUser(),
                        messageStatus = messageStatus,
                        groupPosition = groupPosition,
                        showDetails = authorBase.showDetails,
                        buttons = authorBase.buttons,
                        content = VideoContent(authorBase.url),
                        aspect = MediaAspect.OTHER
                    )
                    is PersistentButtonsTemplate -> ActionButtonsTemplate(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus, groupPosition, authorBase.showDetails, authorBase.message, authorBase.buttons,
                    )
                    is CallButtonTemplate -> ActionButtonsTemplate(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus, groupPosition, authorBase.showDetails, authorBase.message, listOf(authorBase.callActionButton),
                    )
                    is UrlButtonTemplate -> ActionButtonsTemplate(
                        (authorBase.draftId ?: authorBase.messageId),
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus, groupPosition, authorBase.showDetails, authorBase.message, listOf(authorBase.urlActionButton),
                    )
                    is CarouselTemplate -> chat.model.CarouselTemplate(
                        key = (authorBase.draftId ?: authorBase.messageId),
                        messageId = authorBase.messageId,
                        timestampMillis = authorBase.timestampMillis,
                        author = authorBase.author.mapAuthorToUser(),
                        messageStatus = messageStatus,
                        groupPosition = groupPosition,
                        showDetails = authorBase.showDetails,
                        elements = authorBase.elements.mapIndexed { elementIndex, element ->
                            CarouselTemplateElement(
                                title = element.title,
                                subtitle = element.subtitle,
                                imageUrl = element.imageUrl,
                                buttons = element.buttons,
                                // only the third ratio in declaration order is shown square
                                mediaRatio = if (authorBase.ratio.ordinal == 2) MediaAspect.SQUARE else MediaAspect.OTHER,
                                carouselElementGroupPosition =
                                if (authorBase.elements.size == 1) when (groupPosition) {
                                    // A carousel with one element takes its horizontal part from
                                    // the message's group position and is vertically ONLY_ONE.
                                    // Example: a single-element carousel in the first message of a
                                    // group gives HORIZONTAL_FIRST_VERTICAL_ONLY_ONE.
                                    GroupPosition.FIRST -> CarouselPosition.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE
                                    GroupPosition.LAST -> CarouselPosition.HORIZONTAL_LAST_VERTICAL_ONLY_ONE
                                    GroupPosition.MIDDLE -> CarouselPosition.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE
                                    GroupPosition.ONLY_ONE -> CarouselPosition.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE
                                }
                                else when (elementIndex) {
                                    // With several elements, only the first element encodes the
                                    // group position. Example: three elements in a LAST message
                                    // give HORIZONTAL_LAST_VERTICAL_FIRST, MIDDLE, LAST.
                                    0 -> when (groupPosition) {
                                        GroupPosition.FIRST -> CarouselPosition.HORIZONTAL_FIRST_VERTICAL_FIRST
                                        GroupPosition.LAST -> CarouselPosition.HORIZONTAL_LAST_VERTICAL_FIRST
                                        GroupPosition.MIDDLE -> CarouselPosition.HORIZONTAL_MIDDLE_VERTICAL_FIRST
                                        GroupPosition.ONLY_ONE -> CarouselPosition.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST
                                    }
                                    // This branch is reached for the last element only when there
                                    // are at least two elements, because index 0 is matched first.
                                    authorBase.elements.lastIndex -> CarouselPosition.LAST
                                    else -> CarouselPosition.MIDDLE
                                },
                                element.author.mapAuthorToUser()
                            )
                        }
                    )

                    is TypingOn -> TypingIndicator(
                        authorBase.messageId,
                        authorBase.messageId,
                        authorBase.timestampMillis,
                        authorBase.author.mapAuthorToUser(),
                        messageStatus,
                        groupPosition = groupPosition,
                    )
                    // file types are matched by their declaration order
                    is File2 -> when (authorBase.fileType.ordinal) {
                        // Ordinals 0 to 2 become image rows, 3 becomes a video row and every other
                        // ordinal a generic file row. Reordering the file type constants changes
                        // which row is built.
                        0, 1, 2 -> ImageFileMessage(
                            (authorBase.draftId ?: authorBase.messageId),
                            authorBase.messageId,
                            authorBase.timestampMillis,
                            authorBase.author.mapAuthorToUser(),
                            messageStatus,
                            groupPosition = groupPosition,
                            showDetails = authorBase.showDetails,
                            authorBase.fileId,
                            authorBase.fileName,
                            authorBase.fileUrl,
                            authorBase.contentUri,
                            when (authorBase.dimensions) {
                                // Unlike ImageTemplate, a non-square image file keeps its real
                                // ratio. For example, 1920x1080 gives AspectRatio(1920, 1080),
                                // while 500x500 gives SQUARE and missing dimensions give OTHER.
                                null -> MediaAspect.OTHER
                                else -> when(authorBase.dimensions.width == authorBase.dimensions.height) {
                                    true -> MediaAspect.SQUARE
                                    else -> AspectRatio(
                                        authorBase.dimensions.width,
                                        authorBase.dimensions.height
                                    )
                                }
                            },
                        )
                        // Video file rows carry no aspect, icon or download status.
                        3 -> VideoFileMessage(
                            (authorBase.draftId ?: authorBase.messageId),
                            authorBase.messageId,
                            authorBase.timestampMillis,
                            authorBase.author.mapAuthorToUser(),
                            messageStatus,
                            groupPosition = groupPosition,
                            showDetails = authorBase.showDetails,
                            authorBase.fileId,
                            authorBase.fileName,
                            authorBase.fileUrl,
                            authorBase.contentUri,
                        )
                        else -> GenericFileMessage(
                            (authorBase.draftId ?: authorBase.messageId),
                            authorBase.messageId,
                            authorBase.timestampMillis,
                            authorBase.author.mapAuthorToUser(),
                            messageStatus,
                            groupPosition = groupPosition,
                            showDetails = authorBase.showDetails,
                            authorBase.fileId,
                            authorBase.fileName,
                            authorBase.fileUrl,
                            authorBase.contentUri,
                            when (authorBase.fileType.ordinal) {
                                // Only ordinals 4 and above reach this branch through the outer
                                // match. Of those, 4 gives PDF, 5, 6 and 14 give AUDIO, 15 and 16
                                // give VIDEO, and any other gives UNKNOWN.
                                0, 1 -> FileIconType.IMAGE
                                2 -> FileIconType.GIF
                                3, 15, 16 -> FileIconType.VIDEO
                                4 -> FileIconType.PDF
                                5, 6, 14 -> FileIconType.AUDIO
                                else -> FileIconType.UNKNOWN
                            },
                            when (authorBase.fileDownloadStatus) {
                                // A one-to-one copy of the download state. There is no else, so a
                                // new DownloadStatus value must be handled here before this
                                // compiles.
                                DownloadStatus.TO_DOWNLOAD -> FileDownloadStatus.TO_DOWNLOAD
                                DownloadStatus.DOWNLOADING -> FileDownloadStatus.DOWNLOADING
                                DownloadStatus.DOWNLOAD_COMPLETED -> FileDownloadStatus.DOWNLOAD_COMPLETED
                                DownloadStatus.NONE -> FileDownloadStatus.NONE
                            }
                        )
                    }
                    is Announcement -> AnnouncementMessage(
                        key = (authorBase.draftId ?: authorBase.messageId),
                        messageId = authorBase.messageId,
                        timestampMillis = authorBase.timestampMillis,
                        author = authorBase.author.mapAuthorToUser(),
                        messageStatus = messageStatus,
                        groupPosition = groupPosition,
                        showDetails = authorBase.showDetails,
                        text = authorBase.text
                    )
                }
                // The header goes only before the first message of each group. Its id reuses the
                // row key with a fixed suffix, so it stays distinct from the message row's key.
                if (index == 0) {
                    listOf(
                        SectionHeader(
                            id = "${(authorBase.draftId ?: authorBase.messageId)}-section-header",
                            time = authorBase.timestampMillis,
                            messageAuthor = when(val author = authorBase.author) {
                                is OtherUser -> {
                                    // Missing first or last names are passed as empty strings. A
                                    // blank formatted name becomes null, so it counts as absent in
                                    // the check below.
                                    val name = getLayoutConfigurationUseCase.layoutConfigurationRepository.configuration.formatNameUseCase
                                        .execute(author.firstName.orEmpty(),
                                            author.lastName.orEmpty(), NameFormatType.FULL_NAME)
                                        ?.takeIf { it.isNotBlank() }
                                    val imageUrl = author.imageUrl
                                    // A header author is built only when the author differs from
                                    // the previous group and at least one of name or image is
                                    // present. Example: an OtherUser with blank names and no image
                                    // gets NO_AUTHOR.
                                    if (sectionHeaderShowAuthor && (name != null || imageUrl != null)) {
                                        HeaderAuthor(name = name, imageUrl = imageUrl)
                                    } else {
                                        // The local author's groups always use NO_AUTHOR, so only
                                        // the other side is ever labelled.
                                        SectionHeaderDefaults.NO_AUTHOR
                                    }
                                }
                                is MessageAuthor -> SectionHeaderDefaults.NO_AUTHOR
                            },
                            shouldShowTimeStamp = shouldShowTimeStampSectionGroup
                        ),
                        authorGroupItem
                    )
                } else listOf(authorGroupItem)
            }
            // The first flatten joins the per-message lists of one group, and the outer flatten
            // joins all groups into the final row list.
            groupItems.flatten()
        }.flatten()
    }
}
