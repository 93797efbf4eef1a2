/*
 * Fetches the signed-in user's inbox in one call, taking the domain and login key from UserSource
 * so callers pass no arguments.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.PaginatedUserInboxEntry
import pl.pridaria.app.domain.data.InboxRepository
import pl.pridaria.app.domain.user.UserSource

class InboxApiRepository(
    private val userApi: UserApi,
    private val userSource: UserSource
) : InboxRepository {

    override suspend fun getInbox(): Response<PaginatedUserInboxEntry> =
        userApi.userControllerGetUserInbox(userSource.domain(), userSource.loginKey())

}
