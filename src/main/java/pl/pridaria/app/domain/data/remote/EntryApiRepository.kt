/*
 * Sends login and PIN-recovery requests built only from the phone and id the caller passes.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.UserApi
import pl.pridaria.api.model.UserLoginInput
import pl.pridaria.api.model.UserPinRecoveryInput
import pl.pridaria.app.domain.data.EntryRepository

class EntryApiRepository(private val userApi: UserApi) : EntryRepository {

    /**
     * id must be numeric, because toLong throws NumberFormatException otherwise, before any
     * request is sent.
     */
    override suspend fun login(phone: String, id: String) = userApi.userControllerPostUserLogin(
        UserLoginInput(phone, id.toLong())
    )

    /**
     * The id is sent twice: as the first argument and inside the request body.
     */
    override suspend fun recoverPin(phone: String, id: String) = userApi.userControllerPostUserPinRecovery(
        id,
        UserPinRecoveryInput(phone, id)
    )
}
