package pl.pridaria.app.feature.inbox

import pl.pridaria.app.feature.inbox.data.InboxDataItem

/**
 * Both lists are newest first; unread entries are those newer than the last-read date the app
 * stored when the inbox was last opened.
 */
data class InboxViewState(
    val isEmpty: Boolean = true,
    val unreadEntries: List<InboxDataItem> = emptyList(),
    val readEntries: List<InboxDataItem> = emptyList(),
)
