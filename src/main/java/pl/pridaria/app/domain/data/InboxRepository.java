package pl.pridaria.app.domain.data;

import ii.r0_2;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.PaginatedUserInboxEntry;

/**
 * Reads the signed-in user's inbox entries as a paginated result.
 */
public interface InboxRepository {

    /**
     * Returns user's inbox.
     * @return paginated list of inbox entries
     */
    Object getInbox(Continuation<? super r0_2<PaginatedUserInboxEntry>> continuation);
}
