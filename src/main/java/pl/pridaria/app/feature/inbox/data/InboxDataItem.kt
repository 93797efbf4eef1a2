package pl.pridaria.app.feature.inbox.data

import pl.pridaria.api.model.UserInboxEntryType

/**
 * One inbox message as the screen shows it; [createdAt] is display text, e.g. "05.11.2025 • 11:51",
 * and [inboxId] only keys the list row (the backend gives its entries no id).
 */
data class InboxDataItem(
    val type: UserInboxEntryType,
    val inboxId: String,
    val createdAt: String,
    val text: String = "",
)
