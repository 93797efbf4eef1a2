package pl.pridaria.app.feature.inbox.interactors

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.builtins.serializer
import pl.pridaria.api.model.UserInboxEntry
import pl.pridaria.app.common.domain.BackendResponseException
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.InboxRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.feature.inbox.InboxViewState
import pl.pridaria.app.feature.inbox.data.InboxDataItem

/**
 * Loads the user's inbox, splits it into unread and read by the stored last-read date (epoch
 * seconds, as the entries' timestamps) and marks it read by storing the newest entry's date.
 */
class GetInboxUseCase(
    private val inboxRepository: InboxRepository,
    private val dataStoreManager: DataStoreManager,
) : BaseUseCase<Unit, InboxViewState>() {

    override suspend fun run(params: Unit): InboxViewState {
        val response = inboxRepository.getInbox()
        // A non-2xx response, a missing body and a null result all throw with the HTTP code.
        val entries = response.body()?.takeIf { response.isSuccessful }?.result
            ?: throw BackendResponseException(response.code())
        // Nothing stored yet counts every entry as unread.
        val lastRead = dataStoreManager.getObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer()) ?: 0L
        // Entries are sorted newest first before the split, so the first unread entry is the
        // newest. An entry dated exactly at lastRead counts as read.
        val (unread, read) = entries.sortedByDescending { it.timestamp }.partition { it.timestamp > lastRead }
        // The mark only moves when something is unread, e.g. stored 100 and newest 150 stores 150.
        unread.firstOrNull()?.let {
            dataStoreManager.putObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer(), it.timestamp)
        }
        return InboxViewState(
            isEmpty = entries.isEmpty(),
            unreadEntries = unread.map(::toItem),
            readEntries = read.map(::toItem),
        )
    }

    private fun toItem(entry: UserInboxEntry) = InboxDataItem(
        type = entry.type,
        inboxId = UUID.randomUUID().toString(),
        createdAt = SimpleDateFormat("dd.MM.yyyy • HH:mm", Locale.getDefault()).format(Date(entry.timestamp * 1000)),
        text = entry.text,
    )
}
