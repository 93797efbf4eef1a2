package pl.pridaria.app.domain.data;

import retrofit2.Response;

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
    Object getInbox(Continuation<? super Response<PaginatedUserInboxEntry>> continuation);
}
