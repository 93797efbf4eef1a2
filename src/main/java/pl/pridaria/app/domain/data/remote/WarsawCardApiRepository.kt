/*
 * Sends card add, delete and fetch requests through the generated API client, adding the user's
 * domain and login key read from the user source. Each method returns the client's Retrofit
 * Response unchanged, so callers see the HTTP status and error body as they are.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import pl.pridaria.api.VarsovianCardApi
import pl.pridaria.api.model.VarsovianCard
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.domain.data.WarsawCardRepository
import pl.pridaria.app.domain.user.UserSource

class WarsawCardApiRepository(
    private val warsawCardApi: VarsovianCardApi,
    private val userSource: UserSource
): WarsawCardRepository {

    override suspend fun addWarsawCard(
        cardNumber: String,
        type: VarsovianCardType
    ): Response<VarsovianCard> {
        // The domain and login key are read again on each call, so a change in the user source
        // applies to the next request.
        return warsawCardApi.varsovianCardControllerAddVarsovianCard(
            userSource.domain(),
            cardNumber,
            type,
            userSource.loginKey(),
        )
    }

    override suspend fun deleteWarsawCard(): Response<VarsovianCard> {
        // Only the domain and login key are sent, with no card number.
        return warsawCardApi.varsovianCardControllerDeleteVarsovianCard(
            userSource.domain(),
            userSource.loginKey(),
        )
    }

    /**
     * The Response is returned unchanged; callers handle the failure cases.
     */
    override suspend fun getWarsawCard(): Response<VarsovianCard> {
        return warsawCardApi.varsovianCardControllerGetVarsovianCard(
            userSource.domain(),
            userSource.loginKey(),
        )
    }
}
