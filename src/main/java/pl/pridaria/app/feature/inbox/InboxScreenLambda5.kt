/*
 * Renders one InboxItem for an email entry with a fixed createdAt label. Its inboxId is a new
 * random UUID string each time the function runs.
 */
package pl.pridaria.app.feature.inbox

import androidx.compose.runtime.Composable

import java.util.UUID

import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.app.feature.inbox.data.InboxDataItem

@Composable
internal fun InboxScreenLambda5() =
    InboxItem(
        item = InboxDataItem(
            type = UserInboxEntryType.EMAIL,
            inboxId = UUID.randomUUID().toString(),
            createdAt = "05.11.2025 • 11:51",
        ),
    )
