/*
 * Renders InboxScreenView with a fixed sample state and an intent handler that does nothing. The
 * state has three unread entries (email, SMS, push) and four read entries (email, push, email,
 * SMS), all sharing the same createdAt text. Each entry gets a new random UUID string as its
 * inboxId every time the function runs, so no two entries in the lists share an id.
 */
package pl.pridaria.app.feature.inbox

import androidx.compose.runtime.Composable

import java.util.UUID

import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.app.feature.inbox.data.InboxDataItem

/**
 * Nothing here is remembered, so the entry lists and their ids are rebuilt on each recomposition.
 */
@Composable
internal fun InboxScreenLambda4() =
    InboxScreenView(
        viewState = InboxViewState(
            isEmpty = false,
            unreadEntries = listOf(
                InboxDataItem(
                    type = UserInboxEntryType.EMAIL,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
                InboxDataItem(
                    type = UserInboxEntryType.SMS,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
                InboxDataItem(
                    type = UserInboxEntryType.PUSH,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
            ),
            readEntries = listOf(
                InboxDataItem(
                    type = UserInboxEntryType.EMAIL,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
                InboxDataItem(
                    type = UserInboxEntryType.PUSH,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
                InboxDataItem(
                    type = UserInboxEntryType.EMAIL,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
                InboxDataItem(
                    type = UserInboxEntryType.SMS,
                    inboxId = UUID.randomUUID().toString(),
                    createdAt = "05.11.2025 • 11:51",
                ),
            ),
        ),
        onUiIntent = {},
    )
